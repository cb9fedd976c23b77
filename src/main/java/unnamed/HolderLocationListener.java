package unnamed;

/**
 * The location listener of a map controller holder.
 */
public class HolderLocationListener implements LocationManager.Listener {
    public final MapControllerHolder holder;

    public HolderLocationListener(MapControllerHolder holder) {
        this.holder = holder;
    }
}
