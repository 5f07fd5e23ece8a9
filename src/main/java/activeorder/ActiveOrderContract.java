/*
 * Defines the view and presenter pair for the active order screen. The presenter exposes order,
 * location and item streams as Observables and takes commands to refresh, update, or show details
 * and a summary. The view only needs to close.
 */
package activeorder;

import bh.l_2;
import bh.m_2;

import app.base.BasePresenter;
import app.base.BaseView;

import app.orderdetails.OrderDetailsFullItem;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveOrderContract {
    /**
     * BasePresenter is parameterised with ActiveOrderView, so implementations attach to that view
     * type.
     */
    abstract class ActiveOrderPresenter extends BasePresenter<ActiveOrderView> {

        public abstract void refreshOrder();

        public abstract void updateOrder(@l_2 OrderV4 order);

        public abstract void showOrderDetails(@m_2 OrderV4 order);

        public abstract void showOrderSummary(@m_2 OrderV4 order);

        @l_2
        public abstract Observable<Location> getLocationStream();

        @l_2
        public abstract Observable<OrderV4> getOrderStream();

        @l_2
        public abstract Observable<List<OrderDetailsFullItem>> getItemsStream();
    }

    interface ActiveOrderView extends BaseView {
        void close();
    }
}
