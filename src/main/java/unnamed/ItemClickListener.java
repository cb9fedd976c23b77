package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavafen.template.module.main.MainActivity;

/**
 * A tapped city: it becomes the shown city and the weather pages open on it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final String name;
    public final String id;

    public ItemClickListener(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        LocationStore.saveCity(name, id);
        Context context = view.getContext();
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
