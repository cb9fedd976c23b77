package unnamed;

import com.obraren.weather.Weather15DayActivityStyle1;

public final class ActivityFinishAction implements ActionCallback {
   public final Weather15DayActivityStyle1 activity;

   @Override
   public final Object invoke() {
      this.activity.finish();
      return null;
   }

   public ActivityFinishAction(Weather15DayActivityStyle1 activity) {
      this.activity = activity;
   }
}
