/*
 * Hilt module in the fragment component mapping the custom-split contract to BillSplitPresenter.
 */
package app.bill.split2;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

/** The custom-amount split's presenter, one for each sheet. */
@Module
@InstallIn(FragmentComponent.class)
public interface BillSplitCustomModule {
  /**
   * FragmentScoped: every request inside one sheet's component gets the same presenter instance.
   */
  @Binds
  @FragmentScoped
  BillSplitContract.Presenter providePresenter(BillSplitPresenter presenter);
}
