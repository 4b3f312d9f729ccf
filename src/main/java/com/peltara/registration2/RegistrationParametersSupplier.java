/*
 * Source of the RegistrationParameters to use for a registration.
 */
package com.peltara.registration2;

public interface RegistrationParametersSupplier {

    RegistrationParameters get();
}
