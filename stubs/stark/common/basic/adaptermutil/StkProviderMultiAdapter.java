/* Stand-in for the stark common library's multi-provider adapter (on BRVAH's
   BaseProviderMultiAdapter): every item is drawn by the last added provider; each adapter adds its
   StkSingleSpanProvider first (written for this project). */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private BaseItemProvider<T> itemProvider;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        itemProvider = provider;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemProvider.getItemViewType();
    }

    /** The adapter's items without the null ones. */
    public List<T> getValidData() {
        List<T> list = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
