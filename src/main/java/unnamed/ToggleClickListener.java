package unnamed;

import android.view.View;

/**
 * 开关按钮点击监听
 */
public interface ToggleClickListener {
    /**
     * 点击回调
     */
    void onClick(View v);

    /**
     * 切换回调
     */
    void onToggle(boolean isOn);
}
