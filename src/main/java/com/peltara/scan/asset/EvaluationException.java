package com.peltara.scan.asset;

/**
 * An exception that occurs during evaluation
 * 
 */
public class EvaluationException extends Exception {

   /**
    * Kept fixed so that serialized instances stay readable as long as this value is unchanged.
    */
   private static final long serialVersionUID = 462221404168429568L;

   /**
    * Construct an exception with a human ledgible message
    * 
    * @param message
    *           a string message
    */
   public EvaluationException(String message) {
      super(message);
   }

   /**
    * Construct an exception with a causing exception
    * 
    * @param cause
    *           another exception
    */
   public EvaluationException(Throwable cause) {
      // cause must not be null; its message, which may itself be null, becomes this exception's
      // message.
      super(cause.getMessage(), cause);
   }

   /**
    * Construct an exception with a human ledgible message and a causing
    * exception
    * 
    * @param message
    *           a string message
    * @param cause
    *           another exception
    */
   public EvaluationException(String message, Throwable cause) {
      super(message, cause);
   }

}
