/*
 * Declares an empty interface that carries no methods, constants or type parameters.
 */
package com.peltara.component.lifecycle.application;

public interface ApplicationLifecycle {
}
