/*
 * Pairs one image with a count for a grid cell. Both are set in code, so count is 0 and image is
 * null until a caller fills them.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * One cell of an image grid: the image and the total count of the item it belongs to.
 */
public class LatestGridImg implements Serializable {

    private String image;

    private int count;

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
