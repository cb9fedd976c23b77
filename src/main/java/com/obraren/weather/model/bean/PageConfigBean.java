/*
 * Nests the weather page's reminder model two levels deep, inside WeatherPageDTO. Each
 * ReminderResponse is a plain holder whose private fields are read and written only through
 * getters and setters, with no checks on the values stored.
 */
package com.obraren.weather.model.bean;

/**
 * The weather page's settings, among them its reminders.
 */
public class PageConfigBean {

    /**
     * Serves only as the enclosing scope of ReminderResponse and has no fields of its own.
     */
    public static class WeatherPageDTO {

        /** A reminder: its kind (1 generic, 2 wind, 3 life), status (1-3 gentle, 4-6 important) and texts. */
        public static class ReminderResponse {
            private int status;
            private int type;
            /**
             * Three separate texts for a reminder: the weather it concerns, the reminder itself
             * and its frame text; each stays null until set.
             */
            private String weatherText;
            private String reminderText;
            private String frameText;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public void setWeatherText(String weatherText) {
                this.weatherText = weatherText;
            }

            public String getReminderText() {
                return reminderText;
            }

            public void setReminderText(String reminderText) {
                this.reminderText = reminderText;
            }

            public String getFrameText() {
                return frameText;
            }

            public void setFrameText(String frameText) {
                this.frameText = frameText;
            }
        }
    }
}
