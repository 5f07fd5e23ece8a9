/*
 * The transformer maps each emitted menu through one static pass that first indexes every
 * category's products and their category ids by product id, then walks every category's modifiers
 * and fills each modifier product from that index. The menu object is changed in place and the
 * same instance is emitted.
 */
package app.menu;

import com.dorvono.peppersdk.model.menu.MenuV4;
import com.dorvono.peppersdk.model.menu.MenuV4Category;
import com.dorvono.peppersdk.model.menu.MenuV4Product;
import com.dorvono.peppersdk.model.menu.ProductModifier;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Completes a fetched menu: a modifier names its products by id only, so each modifier product gets
 * the title, price, image and category of the menu product with that id, and is available only
 * when the menu holds that product.
 */
public class MenuTransformer implements SingleTransformer<MenuV4, MenuV4> {

    @Override
    public SingleSource<MenuV4> apply(Single<MenuV4> upstream) {
        return upstream.map(MenuTransformer::linkModifierProducts);
    }

    static MenuV4 linkModifierProducts(MenuV4 menu) {
        Map<String, MenuV4Product> products = new HashMap<>();
        Map<String, String> categoryIds = new HashMap<>();
        for (MenuV4Category category : menu.getCategories()) {
            // Categories without products add nothing to the index.
            if (category.getProducts() == null) continue;
            for (MenuV4Product product : category.getProducts()) {
                // When two categories share a product id, the later category's product and
                // category id win.
                products.put(product.getId(), product);
                categoryIds.put(product.getId(), category.getId());
            }
        }
        for (MenuV4Category category : menu.getCategories()) {
            if (category.getModifiers() == null) continue;
            for (ProductModifier modifier : category.getModifiers()) {
                if (modifier.getProducts() == null) continue;
                for (ProductModifier.ModifierProduct item : modifier.getProducts()) {
                    MenuV4Product product = products.get(item.getId());
                    // Set before the null check, so an item whose id is absent from the menu is
                    // marked unavailable and keeps its other fields.
                    item.setAvailable(product != null);
                    if (product == null) continue;
                    item.setTitle(product.getTitle());
                    item.setPrice(product.getPrice());
                    // E.g. item id p1, listed under category c2: it takes p1's title and price and
                    // category id c2.
                    item.setCategoryId(categoryIds.get(item.getId()));
                    // An image the modifier item already has is kept; only a missing one is
                    // filled.
                    if (item.getImage() == null) item.setImage(product.getImageUrl());
                }
            }
        }
        return menu;
    }
}
