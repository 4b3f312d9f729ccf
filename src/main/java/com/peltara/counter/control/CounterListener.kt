/*
 * A public interface with no members, usable only as a type tag.
 */
package com.peltara.counter.control

interface CounterListener
