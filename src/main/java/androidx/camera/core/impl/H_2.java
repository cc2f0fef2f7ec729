// Readable config: its options bundle and input format.
package androidx.camera.core.impl;

public interface H_2 extends A_2 {
    c_2 m = new c_2("camerax.core.imageInput.inputFormat", Integer.class, null);

    A_2 v();

    int y();
}
