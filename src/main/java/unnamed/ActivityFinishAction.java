/*
 * Wraps a Weather15DayActivityStyle1 as a Kotlin no-argument callback that finishes that activity
 * and returns null when invoked.
 */
package unnamed;

import com.obraren.weather.Weather15DayActivityStyle1;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0 {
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
