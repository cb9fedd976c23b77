/*
 * Tests pieces of the Baidu map and speech SDK code: converting a screen point through the
 * engine's JSON answer, adding and releasing a map layer, and recycling bitmaps and redrawing a
 * layer's views. It also checks how MixErrorHandler hands control to its context's fallback state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comjni.map.basemap.NABaseMap;
import com.baidu.tts.f.n;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Baidu map and speech SDK copies, on the stand-in engines. */
@RunWith(RobolectricTestRunner.class)
public class BaiduPiecesTest {

    @Test
    public void pointConverterReadsTheEnginesAnswer() {
        MapController controller = new MapController();
        MapPointConverter converter = new MapPointConverter(controller);
        // A new controller has no engine holder yet, so the conversion returns null.
        assertNull(converter.toGeoPoint(1, 2));

        // A one-element array lets the test change the engine's answer between calls.
        String[] answer = {"{\"geox\":12.5,\"geoy\":40.25}"};
        controller.ooO0o0O = new MapEngineHolder(new NABaseMap() {
            @Override
            public String screenToGeoJson(int x, int y) {
                return answer[0];
            }
        });
        GeoPoint point = converter.toGeoPoint(10, 20);
        // geox and geoy from the JSON become the point's x and y.
        assertEquals(12.5, point.x, 0);
        assertEquals(40.25, point.y, 0);
        answer[0] = "{}";
        // An answer without the coordinates gives null rather than a point.
        assertNull(converter.toGeoPoint(10, 20));
    }

    @Test
    public void layerIsAddedShownAndReleasedByTheRegistry() throws Exception {
        MapEngineHolder holder = new MapEngineHolder(new NABaseMap());
        MapLayer layer = new MapLayer(7, holder) { };
        // Adding registers the layer under its handle as "default", shown and not clickable.
        assertTrue(layer.addToEngine());
        assertEquals("default", holder.baseMap.layers.get(layer.handle));
        assertTrue(holder.baseMap.shownLayers.contains(layer.handle));
        assertFalse(holder.baseMap.clickableLayers.contains(layer.handle));
        // A layer built without a holder cannot be added.
        assertFalse(new MapLayer() { }.addToEngine());

        MapTaskRegistry registry = new MapTaskRegistry(holder);
        registry.layers.put(layer.handle, layer);
        registry.cancelAll();
        // Waiting on an empty task submitted to o00oOoo0 gives work that cancelAll queued there
        // the chance to finish before the maps are checked.
        holder.baseMap.o00oOoo0.submit(() -> { }).get();
        assertTrue(holder.baseMap.layers.isEmpty());
        assertTrue(registry.layers.isEmpty());
    }

    @Test
    public void bitmapCacheRecyclesItsBitmapsAndRedrawsALayersViews() {
        BitmapCacheView cache = new BitmapCacheView();
        BitmapHolder held = new BitmapHolder();
        held.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap heldBitmap = held.bitmap;
        cache.bitmaps.add(held);
        LayerBitmap drawn = new LayerBitmap();
        drawn.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cache.layerBitmaps.add(drawn);
        // Recycling frees the held bitmap and clears the bitmap field of both holders.
        cache.recycleBitmaps();
        assertTrue(heldBitmap.isRecycled());
        assertNull(held.bitmap);
        assertNull(drawn.bitmap);

        int[] redrawn = {0};
        // The overridden invalidate counts redraws instead of drawing.
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void invalidate() {
                redrawn[0]++;
            }
        };
        Layer roads = new Layer();
        cache.mapView = new MapView2();
        // The layer is stored under a key built from its name and scale, so lookups must use the
        // same scale.
        cache.layers.put(cache.buildLayerKey("roads", 3f), roads);
        cache.mapView.layerManager.layerViews.viewMap.put(roads, new HashSet<>(java.util.Collections.singleton(view)));
        // With false nothing is redrawn, and scale 4 finds no layer under its key.
        cache.invalidateLayer("roads", 3f, false);
        cache.invalidateLayer("roads", 4f, true);
        assertEquals(0, redrawn[0]);
        // The matching name and scale with true redraw the layer's one view once.
        cache.invalidateLayer("roads", 3f, true);
        assertEquals(1, redrawn[0]);
    }

    @Test
    public void mixErrorOrNoResultFallsBack() {
        EngineContext context = new EngineContext();
        EngineState fallback = new MixErrorHandler(context);
        MixErrorHandler handler = new MixErrorHandler(context);
        // The same handler class serves as the fallback, so the state switch can be checked by
        // identity.
        context.fallbackState = fallback;

        context.currentState = handler;
        context.engineResult = new EngineResult();
        // With a result and no error, the result is returned and the state stays on the handler.
        assertSame(context.engineResult, handler.execute());
        assertSame(handler, context.currentState);

        // An error built from MIX_ERROR makes execute move the context to the fallback state.
        context.engineResult.error = new com.baidu.tts.h.a.a(new n(n.a.MIX_ERROR));
        handler.execute();
        assertSame(fallback, context.currentState);

        context.currentState = handler;
        context.engineResult = null;
        // A missing result returns null and also falls back.
        assertNull(handler.execute());
        assertSame(fallback, context.currentState);
    }
}
