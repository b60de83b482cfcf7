package com.luck.picture.lib.r0;

/**
 * Stand-in for PictureSelector 2.x's image-complete callback (not served).
 */
public interface e_2 {
    /** Loading started. */
    void a();

    /** Loading ended. */
    void b();
}
