/*
 * ARouter serialization service backed by one Gson instance that is created lazily. init replaces
 * that instance, and each conversion first calls ensureGson, so conversions also work before init
 * runs.
 */
package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json解析实现类
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    public Gson gson;

    /**
     * Creates a Gson only while the field is null, so an instance that is already set is kept.
     */
    public void ensureGson() {
        if (this.gson == null) {
            this.gson = new Gson();
        }
    }

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String json, Class<T> clazz) {
        ensureGson();
        return gson.fromJson(json, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        ensureGson();
        return gson.toJson(instance);
    }

    /**
     * Takes a reflective Type, unlike json2Object, so generic targets such as a parameterized List
     * keep their element type.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        ensureGson();
        return gson.fromJson(input, clazz);

    }

}
