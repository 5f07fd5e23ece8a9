package orderdetail;

import bh.l_2;
import bh.m_2;

import app.orderdetails.OrderDetailsItem;

import app.base.BasePresenter;
import app.base.BaseView;

import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Contract between the order detail screen and its presenter. Screen state reaches the view only
 * through the presenter's observables.
 */
public interface OrderDetailContract {
  /**
   * The view exposes only error reporting. Everything else it shows is pulled from the presenter.
   */
  interface OrderDetailView extends BaseView {
    /**
     * Notify failure with specified {@link Throwable}
     *
     * @param throwable source exception
     */
    void showError(@l_2 Throwable throwable);
  }

  /**
   * Bound to OrderDetailOC2Presenter in OrderDetailSubcomponent. Item changes go through
   * performAction and cancelItem, which take item IDs, not items.
   */
  abstract class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Observe location property
     *
     * @return {@link Observable} instance
     */
    @l_2 public abstract Observable<Location> observeLocation();

    /**
     * Observe Order property
     *
     * @return {@link Observable} instance
     */
    @l_2 public abstract Observable<OrderV4> observeOrder();

    /**
     * Observe actual {@link OrderDetailsItem} list
     *
     * @return {@link Observable} instance
     */
    @l_2 public abstract Observable<List<OrderDetailsItem>> observeAddresses();

    /**
     * Observe saved {@link OrderDetailsItem} list
     *
     * @return {@link Observable} instance
     */
    @l_2 public abstract Observable<List<OrderDetailsItem>> observeSavedAddresses();

    /**
     * Observe whether the order's action (resending its receipt) is allowed
     *
     * @return {@link Observable} instance
     */
    @l_2 public abstract Observable<Boolean> observeActionAllowed();

    /**
     * @return identifier of Order
     */
    @m_2 public abstract String getOrderId();

    /**
     * Perform specified action on {@link OrderDetailsItem}
     *
     * @param itemId source Order Item ID
     * @param action action to perform
     */
    public abstract void performAction(@l_2 String itemId, @l_2 Action action);

    /**
     * @return {@link Observable} instance broadcasting loading state
     */
    @l_2 public abstract Observable<Boolean> observeLoading();

    /**
     * Cancels the specified Order Item
     *
     * @param itemId specifies Order items
     * @return {@link Completable} instance
     */
    @l_2 public abstract Completable cancelItem(@l_2 String itemId);
  }
}
