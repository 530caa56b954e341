/*
 * Checks ListManagement and Util with products and variations that Gson builds from JSON, so no
 * server is involved. The first test saves and reloads the cart and wishlist through
 * ListManagement on the Robolectric application, then looks entries up by product and variation
 * id. The second picks options and matches them to variations. The third checks price formatting
 * and cart totals under the US locale.
 */
package com.dorvenex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvenex.models.local.Cart;
import com.dorvenex.models.local.Option;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.Variation;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The rules the product page, cart and wishlist rest on: ListManagement's lists and matching, Util's prices. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    /**
     * The helpers build JSON with unquoted keys and single quotes, which Gson's fromJson accepts
     * because it reads leniently.
     */
    static final Gson GSON = new Gson();

    /**
     * Builds a simple product. An empty price or regular string is kept as it is, which the price
     * test uses for a product with no price.
     */
    static Product product(int id, String price, String regular, boolean onSale) {
        return GSON.fromJson("{id:" + id + ",type:'simple',price:'" + price + "',regular_price:'" + regular
                + "',on_sale:" + onSale + ",images:[]}", Product.class);
    }

    /**
     * Adds a Taille attribute only when taille is not null. A null taille gives a variation that
     * leaves size out, as the 303 case needs.
     */
    static Variation variation(int id, String price, String couleur, String taille) {
        String taille_ = taille == null ? "" : ",{name:'Taille',option:'" + taille + "'}";
        return GSON.fromJson("{id:" + id + ",price:'" + price + "',attributes:[{name:'Couleur',option:'" + couleur + "'}" + taille_ + "]}", Variation.class);
    }

    /**
     * Reads names and options in alternating order, so options("Couleur", "Noir") gives one
     * Option. An odd count would throw on the missing last option.
     */
    static List<Option> options(String... nameOption) {
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < nameOption.length; i += 2) options.add(new Option(nameOption[i], nameOption[i + 1]));
        return options;
    }

    @Test
    public void cartAndWishlistAreSavedAndLookedUpByProductAndVariation() {
        ListManagement lists = new ListManagement(RuntimeEnvironment.getApplication());
        // A fresh application has nothing saved, so both lists load empty rather than null.
        assertEquals(0, lists.loadDataCart().size());
        assertEquals(0, lists.loadDataWishlist().size());

        Product tshirt = product(100, "1200", "", true);
        lists.saveDataCart(new ArrayList<>(Arrays.asList(new Cart(product(101, "1800", "1800", false), null, 2),
                new Cart(tshirt, variation(300, "1500", "Noir", "S"), 1), new Cart(tshirt, variation(302, "1200", "Blanc", "L"), 3))));
        List<Cart> cart = lists.loadDataCart();
        assertEquals(3, cart.size());
        assertEquals("Blanc", cart.get(2).getVariation().getAttributes().get(0).getOption());
        // Product 101 was saved with no variation, which lookups treat as variation id 0. So 101
        // with 0 matches, and 101 with 300 does not.
        assertTrue(lists.isExistInCart(cart, 101, 0));
        assertFalse(lists.isExistInCart(cart, 101, 300));
        // Product 100 is only in the cart with variations 300 and 302, so neither 0 nor the
        // unsaved 301 finds it.
        assertFalse(lists.isExistInCart(cart, 100, 0));
        assertFalse(lists.isExistInCart(cart, 100, 301));
        // Positions count from 0 in saved order. The 302 entry was third, so it gives 2, and an
        // absent entry gives -1.
        assertEquals(2, lists.getPositionInCart(cart, 100, 302));
        assertEquals(-1, lists.getPositionInCart(cart, 102, 0));

        lists.saveDataWishlist(new ArrayList<>(Arrays.asList(product(101, "1800", "1800", false), product(129, "29900", "32900", true))));
        List<Product> wishlist = lists.loadDataWishlist();
        // Product 129 was saved second, so its position is 1.
        assertEquals(1, lists.getPositionInWishlist(wishlist, 129));
        assertEquals(-1, lists.getPositionInWishlist(wishlist, 102));
    }

    @Test
    public void pickedOptionsFindTheirVariation() {
        ListManagement lists = new ListManagement(RuntimeEnvironment.getApplication());
        List<Variation> variations = Arrays.asList(variation(300, "1500", "Noir", "S"), variation(301, "1500", "Noir", "M"),
                variation(302, "1200", "Blanc", "L"));

        // A second pick of the same attribute replaces the first, whatever the case of its name.
        List<Option> picked = options("Couleur", "Noir", "Taille", "S");
        // The true result comes with the replacement: the list keeps two entries and index 0 now
        // holds Blanc. An attribute not yet picked, such as Matière, returns false and, as the
        // size of 2 shows, is not added.
        assertTrue(lists.isExistInOption(picked, "couleur", "Blanc"));
        assertFalse(lists.isExistInOption(picked, "Matière", "Coton"));
        assertEquals(2, picked.size());
        assertEquals("Blanc", picked.get(0).getOption());

        // Option values match regardless of case, since noir finds 301. The order of the picks
        // does not matter either, since Taille before Couleur finds 302.
        assertEquals(301, (int) lists.getVariation(variations, options("Couleur", "noir", "Taille", "M")).getId());
        assertEquals(302, (int) lists.getVariation(variations, options("Taille", "L", "Couleur", "Blanc")).getId());
        // No variation combines Blanc with S, and none combines Rouge with M among these three, so
        // both lookups return null.
        assertNull(lists.getVariation(variations, options("Couleur", "Blanc", "Taille", "S")));
        assertNull(lists.getVariation(variations, options("Couleur", "Rouge", "Taille", "M")));
        // A variation that leaves an attribute out takes any value of it.
        assertEquals(303, (int) lists.getVariation(Arrays.asList(variations.get(2), variation(303, "1100", "Rouge", null)),
                options("Couleur", "Rouge", "Taille", "S")).getId());
        // A pick is met by its own attribute only: top Noir with bottom Blanc is not top Blanc.
        assertEquals(321, (int) lists.getVariation(Arrays.asList(
                GSON.fromJson("{id:320,attributes:[{name:'Haut',option:'Noir'},{name:'Bas',option:'Blanc'}]}", Variation.class),
                GSON.fromJson("{id:321,attributes:[{name:'Haut',option:'Blanc'},{name:'Bas',option:'Blanc'}]}", Variation.class)),
                options("Haut", "Blanc", "Bas", "Blanc")).getId());
    }

    @Test
    public void pricesAndTotals() {
        // The expected strings depend on the default locale's grouping and decimal marks, so the
        // locale is fixed to US first.
        Locale.setDefault(Locale.US);
        // formatPrice accepts a string or a number. An empty string is shown as 0.00, and
        // checkValue reads it as 0.
        assertEquals("1,800.00", Util.formatPrice("1800"));
        assertEquals("37.50", Util.formatPrice(3 * 12.5));
        assertEquals("0.00", Util.formatPrice(""));
        assertEquals(0, Util.checkValue(""), 0);

        Product tshirt = product(100, "1200", "", true);
        List<Cart> cart = Arrays.asList(new Cart(product(102, "1400", "1700", true), null, 2),
                new Cart(tshirt, variation(300, "1500", "Noir", "S"), 3), new Cart(product(140, "", "", false), null, 1));
        // Each line uses the variation's price when it has one, otherwise the product's price. So
        // 2 × 1400 plus 3 × 1500 gives 7300, and the product with an empty price adds nothing.
        assertEquals(2 * 1400 + 3 * 1500, Util.calcCheckOutPrice(cart), 0.001);
        // Quantities add up whatever the price: 2 + 3 + 1 is 6, the priceless line included.
        assertEquals(6, Util.getTotalQuantityOfCart(cart));
    }
}
