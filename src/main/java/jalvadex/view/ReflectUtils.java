/*
 * Probes at class load which optional AndroidX classes are present and keeps the results in public
 * static flags, so other code can test a flag before touching those types. It also holds lazily
 * resolved ViewPager internals and offers reflective field read and write helpers that search up
 * the class hierarchy. The flags start true and the static block only sets them to false.
 */
package jalvadex.view;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static final String EXCEPTION_TAG = "Exception";


    public static Method childAdapterPositionMethod;
    public static boolean hasRecyclerView = true;
    public static boolean hasChildAdapterPosition = true;
    public static boolean hasViewPager = true;
    public static boolean hasSwipeRefreshLayout = true;
    /**
     * Paired with checkedClass: isScrollContainer compares against checkedClass only while this is
     * true.
     */
    public static boolean hasCheckedClass;
    public static Class checkedClass;
    public static Class swipeRefreshLayoutClass;

    public static Class viewPagerClass;
    public static Field viewPagerItemsField;
    public static Field itemInfoPositionField;
    public static Field itemInfoObjectField;
    public static boolean itemFieldsReady;

    public static boolean hasAlertDialog = true;
    public static boolean hasFragmentActivity = true;
    public static boolean hasFragment = true;
    public static Field fragmentsField;

    public static boolean initialized = true;

    static {
        // find the recyclerview and childAdapterPosition
        try {
            // Only whether the lookups succeed matters here: a missing class clears both
            // RecyclerView flags, while a missing method clears only hasChildAdapterPosition.
            Class recyclerViewClass = Class.forName("androidx.recyclerview.widget.RecyclerView");
            recyclerViewClass.getDeclaredMethod("getChildAdapterPosition", View.class);
        } catch (ClassNotFoundException e) {
            hasRecyclerView = false;
            hasChildAdapterPosition = false;
        } catch (NoSuchMethodException e) {
            hasChildAdapterPosition = false;
        }

        try {
            swipeRefreshLayoutClass = Class.forName("androidx.swiperefreshlayout.widget.SwipeRefreshLayout");
        } catch (ClassNotFoundException e) {
            hasSwipeRefreshLayout = false;
        }

        // find the ViewPager
        try {
            viewPagerClass = Class.forName("androidx.viewpager.widget.ViewPager");
        } catch (ClassNotFoundException e) {
            hasViewPager = false;
            viewPagerClass = null;
        }

        // AlertDialog
        try {
            Class.forName("androidx.appcompat.app.AlertDialog");
        } catch (ClassNotFoundException e) {
            hasAlertDialog = false;
        }

        //androidx.fragment.app.FragmentActivity fragment
        try {
            Class fragmentActivityClass = Class.forName("androidx.fragment.app.FragmentActivity");
            // A missing mFragments field leaves hasFragmentActivity true with fragmentsField null,
            // so callers need to check the field as well as the flag.
            fragmentsField = fragmentActivityClass.getDeclaredField("mFragments");
        } catch (ClassNotFoundException e) {
            hasFragmentActivity = false;
        } catch (NoSuchFieldException e) {
            fragmentsField = null;
        }

        //androidx.fragment.app.Fragment
        try {
            Class.forName("androidx.fragment.app.Fragment");
        } catch (ClassNotFoundException e) {
            hasFragment = false;
        }
    }

    /**
     * Resolves ViewPager's private mItems list and the position and object fields of its ItemInfo
     * entries, making them accessible. itemFieldsReady is set only after all of them are found, so
     * a failure part-way is logged and the lookup runs again on the next call.
     */
    public static void initViewPagerFields() {
        // get ViewPager class
        if (viewPagerClass == null) {
            try {
                viewPagerClass = Class.forName("androidx.viewpager.widget.ViewPager");
            } catch (ClassNotFoundException e1) {
                Log.e(EXCEPTION_TAG, e1.getLocalizedMessage());
            }
        }

        // get ViewPager item fields
        if (!itemFieldsReady && viewPagerClass != null) {
            try {
                viewPagerItemsField = viewPagerClass.getDeclaredField("mItems");
                viewPagerItemsField.setAccessible(true);

                Class itemClass = Class.forName("androidx.viewpager.widget.ViewPager$ItemInfo");
                itemInfoObjectField = itemClass.getDeclaredField("object");
                itemInfoPositionField = itemClass.getDeclaredField("position");
                itemInfoObjectField.setAccessible(true);
                itemInfoPositionField.setAccessible(true);

                itemFieldsReady = true;
            } catch (Exception e) {
                Log.e(EXCEPTION_TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Walks from the instance's runtime class up through its superclasses and returns the first
     * declared field with that name, private ones included; Object's own fields are not searched,
     * and null means no match.
     */
    public static Field findField(Object instance, String name) {
        Class ownerClass = instance.getClass();
        while (ownerClass != Object.class) {
            try {
                return ownerClass.getDeclaredField(name);
            } catch (Exception e) {
                ownerClass = ownerClass.getSuperclass();
            }
        }

        return null;
    }


    /**
     * Returns null both when no field is found and when the read fails, so a null result cannot be
     * told apart from a field that holds null.
     */
    public static Object getFieldValue(Object instance, String name) {
        Object result = null;
        Field field = findField(instance, name);
        if (null != field) {
            try {
                field.setAccessible(true);
                result = field.get(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * The flag is tested first, so the instanceof runs only when the ViewPager class was found at
     * load.
     */
    public static boolean isViewPager(Object instance) {
        return hasViewPager && instance instanceof ViewPager;
    }

    /**
     * An unknown name returns quietly, and a value of the wrong type is printed and swallowed, so
     * the caller gets no signal.
     */
    public static void setFieldValue(Object instance, String name, Object value) {
        Field field = findField(instance, name);
        if (null != field) {
            try {
                field.setAccessible(true);
                field.set(instance, value);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A RecyclerView counts when that class exists; otherwise the instance must be exactly
     * checkedClass, with subclasses excluded.
     */
    public static boolean isScrollContainer(Object instance) {
        return (hasRecyclerView && instance instanceof RecyclerView)
                || (hasCheckedClass && instance.getClass() == checkedClass);
    }
}
