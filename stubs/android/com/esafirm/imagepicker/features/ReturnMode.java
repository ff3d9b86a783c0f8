// Stand-in for esafirm image picker's ReturnMode (the library is not served). The system picker
// always returns as soon as an image is picked, which is what ALL asks for.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    ALL
}
