/*
 * Stand-in for the banner slider library (ss.com.bannerslider), which no registry here serves:
 * only what this app calls, written from its callers. The loader that puts a slide's image into
 * its view.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(int resource, ImageView imageView);
}
