/*
 * List adapter contract: it builds view holders inside a parent, reports one view type and an item
 * count, and reports item clicks through a callback.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface Adapter {
        @NonNull Object createViewHolder(@NonNull ViewGroup parent, int viewType);
        int getViewType();
        int getItemCount();
        void setCallback(@NonNull AdapterCallback callback);

        interface AdapterCallback {
                void onItemClick();
        }
}
