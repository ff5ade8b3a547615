/*
 * A process-wide event bus built on RxJava PublishSubjects grouped by tag. Each register call
 * creates a fresh subject under its tag and returns it as the Observable to subscribe to. post
 * pushes a value into every subject under the tag, and unregister removes the given subject,
 * dropping the tag once its list empties. A PublishSubject does not replay, so only subscribers
 * present at the moment of posting receive a value.
 */
package com.ju.alliance.utils;

import android.support.annotation.NonNull;

import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {

    private static volatile RxBus instance;

    private RxBus() {
    }

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    private HashMap<Object, List<Subject>> maps = new HashMap<>();


    public <T> Observable<T> register(@NonNull Object tag, @NonNull Class<T> clazz) {
        List<Subject> subjects = maps.get(tag);
        if (subjects == null) {
            subjects = new ArrayList<>();
            maps.put(tag, subjects);
        }
        PublishSubject<T> subject = PublishSubject.create();
        subjects.add(subject);
        return subject;
    }

    public void unregister(@NonNull Object tag, @NonNull Observable observable) {
        List<Subject> subjects = maps.get(tag);
        if (subjects != null) {
            // The Observable passed in must be the one register returned, since it is cast back to
            // the Subject stored in the list.
            subjects.remove((Subject) observable);
            if (subjects.isEmpty()) {
                maps.remove(tag);
            }
        }
    }

    public void post(@NonNull Object content) {
        // Without a tag, the content's simple class name becomes the tag, so a receiver must
        // register with that exact string, e.g. "LoginEvent".
        post(content.getClass().getSimpleName(), content);
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Subject> subjects = maps.get(tag);
        if (subjects != null && !subjects.isEmpty()) {
            for (Subject subject : subjects) {
                ViseLog.d( subject + "");
                subject.onNext(content);
            }
        }
    }
}
