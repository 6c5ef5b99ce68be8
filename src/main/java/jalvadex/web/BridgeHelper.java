/*
 * Supplies two strings for a web view to evaluate. The setup script's callHandler sends each call
 * to the Java object named by INTERFACE_NAME, and the answer script routes a result back to the
 * page by callback id.
 */
package jalvadex.web;

import org.json.JSONObject;

/**
 * The page side of the JS bridge: defines WebViewJavascriptBridge and setupWebViewJavascriptBridge,
 * sends calls to the web view's interface and hands answers back to the waiting callbacks.
 */
public class BridgeHelper {
    public static final String INTERFACE_NAME = "WVJBInterface";

    /**
     * The guard stops a second run from replacing the bridge and losing waiting callbacks. Ids run
     * cb_1, cb_2 and so on, and a call without a callback sends an empty id. _answer deletes a
     * callback before calling it, so each runs once. Functions queued in WVJBCallbacks before
     * setup run once, and then the queue is emptied.
     */
    public static final String SETUP_SCRIPT = "if(!window.WebViewJavascriptBridge){(function(){"
            + "var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){"
            + "if(typeof d=='function'){cb=d;d=null;}"
            + "var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + INTERFACE_NAME + ".call(h,d==null?'':JSON.stringify(d),id);},"
            + "_answer:function(id,r){var cb=cbs[id];if(cb){delete cbs[id];cb(r);}}};"
            + "window.setupWebViewJavascriptBridge=function(f){f(window.WebViewJavascriptBridge);};"
            + "var q=window.WVJBCallbacks||[];window.WVJBCallbacks=[];"
            + "for(var i=0;i<q.length;i++){q[i](window.WebViewJavascriptBridge);}"
            + "})();}";

    public static String answerScript(String callbackId, String answerJson) {
        // quote makes the id a JS string literal, while answerJson is inserted as is. For example,
        // id cb_1 with answer {"ok":1} gives WebViewJavascriptBridge._answer("cb_1",{"ok":1}).
        return "WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId) + "," + answerJson + ")";
    }
}
