package androidx.databinding;

import android.view.View;

/**
 * Hand-written in place of the mapper the data-binding compiler generates (DataBindingUtil creates
 * this class by name). A layout's root carries the tag "layout/<name>_0"; the binding for it is
 * flc.ast.databinding.<Name in CamelCase>BindingImpl, made through its (DataBindingComponent, View)
 * constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Only tags of the form "layout/<name>_0" are accepted; any other tag, or none at all,
        // fails here before any class lookup.
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        // Strips the tag's prefix and suffix. For example, "layout/activity_home_0" gives
        // "activity_home", and the loop below turns that into
        // flc.ast.databinding.ActivityHomeBindingImpl.
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - "_0".length());
        StringBuilder className = new StringBuilder("flc.ast.databinding.");
        for (String part : name.split("_")) {
            // Skips the empty pieces that doubled, leading or trailing underscores leave after the
            // split.
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(className.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor becomes an unchecked exception naming the class that
            // was tried.
            throw new RuntimeException("Cannot create " + className, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
