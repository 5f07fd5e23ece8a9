/*
 * Declares the presenter and view contract for a product recommendation screen. The presenter
 * takes item clicks, add clicks, image-load results and item binding. The view shows the cart, a
 * product or an empty state and supplies reactive loaders. The presenter is typed by the view it
 * drives, so a subclass can require a narrower view than View2.
 */
package app.base2;

import android.widget.ImageView;
import android.widget.TextView;

import app.base.BasePresenter;
import app.base.BaseView;

import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import io.reactivex.Maybe;
import io.reactivex.Single;

import ordering.journey.OrderJourney;

import app.menu2.CustomisableProduct;

import nullness.NonNull2;
import nullness.Nullable2;

public interface ProductRecommendationContract {

    abstract class Presenter<PresenterView extends View2> extends BasePresenter<PresenterView> {

        public abstract void onItemClicked(@NonNull2 CustomisableProduct item);

        public abstract void onAddClicked();

        /**
         * The text and image views may be null, so an implementation must handle a load result
         * that has no target views.
         */
        public abstract void onImageLoaded(@NonNull2 CustomisableProduct item, boolean success, @Nullable2 TextView text, @Nullable2 ImageView image);

        public abstract void bindItem(@NonNull2 CustomisableProduct item, int count, boolean showAddIcon);
    }

    interface View2 extends BaseView {

        void showCart(@NonNull2 OrderJourney journey);

        void showProduct(@NonNull2 CustomisableProduct product);

        void showEmpty();

        /**
         * A Maybe lets the load finish with one integer or with no value at all.
         */
        @NonNull2
        Maybe<Integer> loadRecommendations(@NonNull2 CustomisableProduct product, @NonNull2 ProductRecommendation recommendation, @Nullable2 CustomisableProduct jumpBackProduct, int flags);

        @NonNull2 Single<Boolean> isAvailable(@NonNull2 CustomisableProduct product);
    }
}
