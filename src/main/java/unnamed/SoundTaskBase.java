package unnamed;

public abstract class SoundTaskBase extends LayerBase {
    public MapEngineHolder engine = null;
    public boolean autoLoop = true;

    public SoundTaskBase() {
    }

    public SoundTaskBase(int id, MapEngineHolder engine) {
        this.id = id;
        this.engine = engine;
    }

    public boolean play() {
        MapEngineHolder engine = this.engine;
        if (engine == null || engine.nativeHandle == 0) {
            return false;
        }
        this.handle = engine.addLayer(0, 0, getChannelName());
        final long channelHandle = this.handle;
        if (channelHandle == 0) {
            return false;
        } else {
            this.engine.showLayers(channelHandle, autoLoop);
            boolean loop = this.isLooping();
            final long handle = this.handle;
            if (handle != 0 && this.engine != null && this.engine.nativeHandle != 0) {
                this.engine.setLayersClickable(handle, loop);
            }
            return true;
        }
    }

    public boolean isLooping() {
        return false;
    }

    public String getChannelName() {
        return "default";
    }
}
