package com.google.firebase.q;

/** Supplies the versions of the registered libraries. */
public interface i_2 {

  /** Returns a string containing the name and version of every registered library. */
  String a();
}
