// Stand-in for esafirm image picker's model.Image (the library is not served): a picked image file.
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
