/*
 * Maps the app's five data-binding layout ids to their generated binding classes and back.
 * getDataBinder turns the id into a layout name through layoutName, checks that the root view
 * carries the tag "layout/<name>_0", and only then builds the binding. getLayoutId walks the same
 * five ids to turn such a tag back into an id. layoutName is the one table both directions share,
 * so a new layout has to be added there and in both methods.
 */
package androidx.databinding;

import android.view.View;

import com.example.wygxw.R;
import com.example.wygxw.databinding.MineFragmentBindingImpl;
import com.example.wygxw.databinding.PreviewImgListActivityBindingImpl;
import com.example.wygxw.databinding.ReleaseClassifyActivityBindingImpl;
import com.example.wygxw.databinding.UserPageActivityBindingImpl;
import com.example.wygxw.databinding.VipHeaderBindingImpl;

/**
 * What the data-binding compiler generates for the app's five data-binding layouts: DataBindingUtil
 * loads this class and asks it for the binding of a layout by its id or its root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = layoutName(layoutId);
        // An id outside the five layouts gives null instead of an exception, so the caller learns
        // that this mapper has no binding for it.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // Example: for R.layout.mine_fragment the root must be tagged "layout/mine_fragment_0". A
        // root with any other tag, or with none, throws here before any binding is built.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.mine_fragment) {
            return new MineFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.preview_img_list_activity) {
            return new PreviewImgListActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.release_classify_activity) {
            return new ReleaseClassifyActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.user_page_activity) {
            return new UserPageActivityBindingImpl(component, view);
        }
        // Reached only for vip_header, because layoutName has already rejected every id outside
        // the five.
        return new VipHeaderBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so a binding asked for from several root views gets nothing from this
        // mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int id : new int[]{R.layout.mine_fragment, R.layout.preview_img_list_activity,
                R.layout.release_classify_activity, R.layout.user_page_activity, R.layout.vip_header}) {
            if (("layout/" + layoutName(id) + "_0").equals(tag)) {
                return id;
            }
        }
        // 0 means the tag names none of the five layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the ids 1 and 2 have names; any other id gives null.
        return id == 1 ? "dataInfo" : id == 2 ? "userInfo" : null;
    }

    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.mine_fragment) return "mine_fragment";
        if (layoutId == R.layout.preview_img_list_activity) return "preview_img_list_activity";
        if (layoutId == R.layout.release_classify_activity) return "release_classify_activity";
        if (layoutId == R.layout.user_page_activity) return "user_page_activity";
        if (layoutId == R.layout.vip_header) return "vip_header";
        return null;
    }
}
