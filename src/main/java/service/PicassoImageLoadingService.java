/*
 * Lets the banner slider load drawable resources with Picasso, which decodes and caches the image
 * off the main thread and then sets it.
 */
package service;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the banner slider's images through Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {
    private Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        // Picasso.with returns one shared instance, so repeated calls reuse its cache.
        Picasso.with(context).load(resource).into(imageView);
    }
}
