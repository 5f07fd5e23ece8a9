/*
 * Defines both sides of the product details screen. The presenter exposes its state as Kotlin
 * flows and takes selection changes through setters. Selected product, recommendations and
 * quantity are StateFlows, which always hold a current value, while total, price, add-enabled and
 * loading are plain Flows. The view answers the presenter's questions asynchronously through
 * RxJava types and reports modifier choices that fall outside the allowed count.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import app.base.BasePresenter;
import app.base.BaseView;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import app.menu2.CustomisableProduct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductDetailsContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract boolean hasModifiers();
        public abstract void setProduct(@Nullable CustomisableProduct product);

        @NotNull
        public abstract StateFlow<CustomisableProduct> observeSelectedProduct();

        @NotNull
        public abstract StateFlow<List<CustomisableProduct>> observeRecommendations();

        @NotNull
        public abstract StateFlow<Integer> observeQuantity();

        @NotNull
        public abstract Flow<Double> observeTotal();

        @NotNull
        public abstract Flow<Double> observePrice();

        @NotNull
        public abstract Flow<Boolean> observeAddEnabled();

        @NotNull
        public abstract Flow<Boolean> observeLoading();

        public abstract void setLoading(boolean isLoading);

        public abstract void setQuantity(int quantity);

        /**
         * optionIds holds the chosen options for one modifier. The view's showTooManyChosen and
         * showTooFewChosen take the same ProductModifier type to report a bad count.
         */
        public abstract void applyModifier(@NotNull ProductModifier modifier, @NotNull List<String> optionIds);

        public abstract boolean selectVariant(@NotNull CustomisableProduct product);

    }

    interface View extends BaseView {
        void showTooManyChosen(@NotNull ProductModifier modifier);

        void showTooFewChosen(@NotNull ProductModifier modifier);

        /**
         * A Maybe lets the view complete with no index at all, as well as with one index or an
         * error.
         */
        @NotNull
        Maybe<Integer> resolveRecommendationIndex(@NotNull ProductRecommendation recommendation);

        /**
         * A Single yields exactly one boolean or an error.
         */
        @NotNull
        Single<Boolean> canAddProduct(@NotNull CustomisableProduct product);
    }

}
