/*
 * Holds one wishlist product as plain strings, filled by setters and read by WishListAdapter;
 * nothing is validated, and getters return null for fields never set.
 */
package com.rentevel.Pojo;

/**
 * A product as the wishlist lists it.
 */
public class ProductListModelClass {

    private String name;
    private String id;
    private String price;
    private String sprice;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Shown as-is in its own text view beside price, with no numeric formatting.
     */
    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
