package com.peltara.t.cursor;

import android.database.Cursor;

import rx.functions.Func1;

public class CursorObservable {
    /**
     * Converts a {@link Cursor} into an Observable sequence. This will allow
     * you to make use of backpressure and operators that will require it.
     *
     * @return an {@code Observable} that emits the rows from the {@code Cursor}
     */
    public static <T> rx.Observable<T> fromCursor(Cursor cursor, Func1<Cursor, T> mapper) {
        return rx.Observable.unsafeCreate(new CursorOnSubscribe<>(cursor, mapper));
    }
}
