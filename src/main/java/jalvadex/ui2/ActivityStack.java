/*
 * Keeps e objects in push order; finishAll calls OooO0OO on each of them, then empties the stack.
 */
package jalvadex.ui2;

import com.alipay.sdk.widget.e;

import java.util.Iterator;
import java.util.Stack;

/**
 * 界面堆栈，按入栈顺序保存
 */
public class ActivityStack {

    /**
     * 使用栈的方式保存所有的界面
     */
    public Stack<e> stack = new Stack<e>();

    /**
     * 销毁全部界面
     */
    public void finishAll() {
        if (isEmpty()) {
            return;
        }
        // 循环遍历，将所有的界面都销毁掉。
        Iterator<e> iterator = this.stack.iterator();

        while (iterator.hasNext()) {
            // Vector iteration runs from the first pushed to the last, not in pop order.
            iterator.next().OooO0OO();
        }
        // Cleared only after every call returns; an exception from OooO0OO leaves all entries in
        // place.
        this.stack.clear();
    }

    public void push(e activity) {
        this.stack.push(activity);
    }

    public boolean isEmpty() {
        return this.stack.isEmpty();
    }

    /**
     * Throws EmptyStackException when empty, so check isEmpty first.
     */
    public e pop() {
        return this.stack.pop();
    }
}
