package unnamed;

import com.zk.adengine.lk_view.b;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of layout elements on a creative view.
 */
public class ComponentContainer {
    public final b host;
    public final List<ViewComponent> children = new ArrayList<>();

    public ComponentContainer(b host) {
        this.host = host;
    }
}
