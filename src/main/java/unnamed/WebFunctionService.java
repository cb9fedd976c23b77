/*
 * Implements the tool web-function service interface; the constructor, init and release do
 * nothing, and the ad argument is not kept.
 */
package unnamed;

import android.content.Context;

import com.obraren.tool.router.service.IToolWebFunctionService;

public class WebFunctionService implements IToolWebFunctionService {

    public WebFunctionService(CalendarUnionAdInfo calendarUnionAdInfo) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void release(Context context) {

    }
}
