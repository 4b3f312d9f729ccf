/*
 * Immutable value carrying the outcome of one OTA attempt, delivered to listeners through
 * OtaEventListener.
 */
package com.peltara.ota;

public class OtaEvent  {
    public enum Result {
        SUCCESS,
        UP_TO_DATE,
        SCHEDULED,
        FAILED_WILL_RETRY,
        FAILED;
    }

    private final Result result;

    public OtaEvent(Result result) {
      this.result = result;
    }

    public Result getResult() {
      return result;
    }

    @Override
    public boolean equals(Object that){
        if(this == that) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals an OtaEvent, even when both
        // hold the same result.
        if(that == null || OtaEvent.class != that.getClass()) {
            return false;
        }

        OtaEvent thatObj = (OtaEvent) that;
        return result == thatObj.result;

    }

    @Override
    public int hashCode(){
        // Enum hashCode is stable per constant, which matches the identity comparison in equals.
        return result.hashCode();
    }

    @Override
    public String toString(){
        return "OtaEvent {result=" + result +"}";
    }
}
