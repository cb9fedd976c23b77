/*
 * Keeps map layers in a map keyed by a string built from a layer name and level, and manages the
 * bitmaps drawn for them. recycleBitmaps frees each holder bitmap and each inherited layer bitmap,
 * clearing every reference under that object's own lock, and asks each layer to redraw.
 * invalidateLayer repaints the views the map's layer manager lists for one layer, and release
 * drops the layer map and map view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

public class BitmapCacheView extends BaseLayerView implements LayerCallback, ViewCallback {
    public HashMap<String, Layer> layers = new HashMap<>();
    public MapView2 mapView;
    public HashSet<BitmapHolder> bitmaps = new HashSet<>();

    @Override
    public void recycleBitmaps() {
        for (BitmapHolder holder : this.bitmaps) {
            synchronized (holder) {
                Bitmap bitmap = holder.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    // Clearing the reference keeps a recycled bitmap, which can no longer be
                    // drawn, from being handed out again.
                    holder.bitmap = null;
                }
            }
        }
        synchronized (this) {
            int i = 0;
            synchronized (this) {
                i = 0;
                while (i < this.layerBitmaps.size()) {
                    LayerBitmap layerBitmap = this.layerBitmaps.get(i);
                    synchronized (layerBitmap) {
                        Bitmap bitmap = layerBitmap.bitmap;
                        if (bitmap != null) {
                            bitmap.recycle();
                            layerBitmap.bitmap = null;
                        }
                    }
                    i++;
                    // Each layer is asked to redraw once its bitmap lock is released; the list
                    // size is re-read on every pass.
                    redrawLayer(layerBitmap.key, layerBitmap.value, false);
                }
            }
        }
    }

    @Override
    public void invalidateLayer(String name, float level, boolean now) {
        // With now false the call does nothing.
        if (now) {
            // Any exception is swallowed, including the NullPointerException raised once release()
            // has set layers or mapView to null, so the call then does nothing.
            try {
                Layer layer = this.layers.get(buildLayerKey(name, level));
                if (layer != null) {
                    HashSet<View> views = this.mapView.layerManager.layerViews.viewMap.get(layer);
                    if (views != null) {
                        for (View view : views) {
                            view.invalidate();
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        this.layers = null;
        this.mapView = null;
    }
}
