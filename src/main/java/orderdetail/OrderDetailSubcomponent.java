/*
 * Lets injection sites ask for the contract interfaces instead of the concrete classes.
 */
package orderdetail;

import bh.l_2;

import dagger.hilt.android.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Binds the order detail view and presenter in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@Module
public interface OrderDetailSubcomponent {
  /**
   * Fragment-scoped, so each request within one fragment component gets that same fragment.
   */
  @l_2
  @FragmentScoped
  @Binds
  OrderDetailContract.OrderDetailView createView(@l_2 OrderDetailOc2Fragment orderDetailFragment);

  /**
   * Requests for the contract presenter get one OrderDetailOC2Presenter per fragment component.
   */
  @l_2
  @FragmentScoped
  @Binds
  OrderDetailContract.OrderDetailPresenter createPresenter(@l_2 OrderDetailOC2Presenter orderDetailPresenter);
}
