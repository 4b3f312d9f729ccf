package com.peltara.t.cursor;

import android.database.Cursor;

import k.p.p;

public class CursorObservable {
    /**
     * Converts a {@link Cursor} into an Observable sequence. This will allow
     * you to make use of backpressure and operators that will require it.
     *
     * @return an {@code Observable} that emits the rows from the {@code Cursor}
     */
    public static <T> k.f_2<T> fromCursor(Cursor cursor, p<Cursor, T> mapper) {
        return k.f_2.b(new CursorOnSubscribe<>(cursor, mapper));
    }
}
