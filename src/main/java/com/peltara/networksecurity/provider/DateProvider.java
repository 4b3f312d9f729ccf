package com.peltara.networksecurity.provider;

import java.util.Date;

/**
 * Provides {@link Date} values.
 */
public interface DateProvider {

   /**
    * Returns the source of {@link Date} values.
    */
   public rx.Observable<Date> getDate();
}
