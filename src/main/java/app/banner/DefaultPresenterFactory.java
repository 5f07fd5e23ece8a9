/*
 * Dagger factory for DefaultPresenter: get() and newInstance() build a fresh presenter on every
 * call, while create() hands back one shared factory held by a nested holder class.
 */
package app.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultPresenterFactory implements Factory<DefaultPresenter> {
    @Override
    public DefaultPresenter get() {
        return newInstance();
    }

    public static DefaultPresenterFactory create() {
        return DefaultPresenterHolder.getInstance();
    }

    public static DefaultPresenter newInstance() {
        return new DefaultPresenter();
    }

    /**
     * The JVM initializes INSTANCE once, on first use of this holder, so create() always returns
     * the same factory.
     */
    public static final class DefaultPresenterHolder {
        public static final DefaultPresenterFactory INSTANCE = new DefaultPresenterFactory();

        /**
         * @return single instance of the class
         */
        public static DefaultPresenterFactory getInstance() {
            return DefaultPresenterHolder.INSTANCE;
        }
    }
}
