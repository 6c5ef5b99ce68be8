/*
 * Builds a two-way lookup between resource id names and their int values by reflecting over the
 * public static int fields of the platform id class and of the app's own id class. populateIds
 * fills both maps and must run before any lookup; AppIdReader does this in its constructor and
 * hands out one shared instance.
 */
package jalvadex.view;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ResourceIdReader implements IdResolver {

    private static final String RESOURCE_TAG = "ResourceReader";

    private final Context context;

    private final Map<String, Integer> idsByName;
    private final SparseArray<String> namesById;

    protected ResourceIdReader(Context context) {
        this.context = context;
        idsByName = new HashMap<>();
        namesById = new SparseArray<>();
    }

    /**
     * 提取该类中 int 类型的静态 field name
     *
     * @param Idclass       静态 field 类
     * @param package_name  填充包名
     * @param target        目标 map
     */
    private static void addIdsFromClass(Class<?> Idclass, String package_name, Map<String, Integer> target) {
        // Only public fields are seen, inherited ones included, and each static int is read with a
        // null receiver. Platform names are stored as "android:name" while app names stay bare, so
        // the two sets cannot clash. An IllegalAccessException stops the loop but keeps fields
        // already added.
        try {
            Field[] fields = Idclass.getFields();
            for (Field field : fields) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) && field.getType() == int.class) {
                    String field_name = field.getName();
                    int field_int_val = field.getInt(null);
                    if (package_name != null) field_name = package_name + ":" + field_name;
                    target.put(field_name, field_int_val);
                }
            }
        } catch (IllegalAccessException e) {
            Log.e(RESOURCE_TAG, "Can't read built-in id names from " + Idclass.getName(), e);
        }

    }

    protected abstract Class<?> getIdClass();

    protected abstract String getIdClassName(Context context);

    @Override
    public String getIdName(int id) {
        return namesById.get(id);
    }

    @Override
    public boolean containsIdName(String name) {
        return idsByName.containsKey(name);
    }

    @Override
    public int getId(String name) {
        // Unboxing the map value throws NullPointerException for an unknown name, so check
        // containsIdName first.
        return idsByName.get(name);
    }

    /**
     * Clearing first makes a repeat call rebuild rather than merge. If the app id class cannot be
     * loaded, only the platform ids are kept and a warning is logged.
     */
    protected void populateIds() {
        // 先提取 android 系统的 静态 id 化为 map
        idsByName.clear();
        namesById.clear();
        Class<?> android_id_class = getIdClass();
        addIdsFromClass(android_id_class, "android", idsByName);

        String package_id_class_name = getIdClassName(context);
        try {
            // 反射获取包名 id 提取出所有 int 类型 静态 field 存放到 map 中
            Class<?> package_id_class = Class.forName(package_id_class_name);
            addIdsFromClass(package_id_class, null, idsByName);
        } catch (ClassNotFoundException e) {
            Log.w(RESOURCE_TAG, "Can't load names for Android view ids from '" +
                    package_id_class_name + "', ids by name will not be available in the events editor.");
            Log.i(RESOURCE_TAG,
                    "You may be missing a Resources class for your package due " +
                            "to your proguard configuration, or you may be using an applicationId " +
                            "in your build that isn't the same as the package declared in your " +
                            "AndroidManifest.xml file.\n" +
                            "If you're using proguard, you can fix this issue by adding the following to " +
                            "your proguard configuration:\n\n" +
                            "-keep class **.R$* {\n    <fields>;\n}\n\n");
        }

        // The reverse map is derived from the forward one; when two names share one int value,
        // whichever the HashMap iteration reaches last wins.
        Set<String> names = idsByName.keySet();
        for (final String name : names) {
            final int id = idsByName.get(name);
            namesById.put(id, name);
        }
    }

    public static class AppIdReader extends ResourceIdReader {

        private final String packageName;

        private volatile static AppIdReader instance = null;

        private AppIdReader(String packageName, Context context) {
            super(context);
            this.packageName = packageName;
            populateIds();
        }


        /**
         * Double-checked locking on a volatile field creates the reader once. A null context
         * before first creation returns null, and a later call with a context can still create it;
         * afterwards the argument is ignored.
         */
        public static AppIdReader getInstance(Context context) {
            if (null == instance) {
                synchronized (AppIdReader.class) {
                    if (null == instance && null != context) {
                        instance = new AppIdReader(context.getPackageName(), context);
                    }
                }
            }

            return instance;
        }

        @Override
        protected String getIdClassName(Context context) {
            // "$" names the nested id class inside R, the binary form Class.forName expects; the
            // package comes from the runtime package name, so if the R class lives under another
            // package the load fails.
            return packageName + ".R$id";
        }

        @Override
        protected Class<?> getIdClass() {
            return android.R.id.class;
        }
    }
}
