package com.example.wygxw.viewmodel;

import static org.junit.Assert.assertEquals;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.utils.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(BackendTestRunner.class)
public class LabelViewModelTest {

    @Test
    public void labelListComesFromTheServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("classId", 93);
        params.put("sign", SignUtils.getInstance().sign(params));

        ResponseObject<List<Label>> answer = BackendTestRunner.await(new LabelViewModel().getLabelList(params)::getValue);

        assertEquals(0, answer.getCode());
        List<String> names = new ArrayList<>();
        for (Label label : answer.getData()) {
            assertEquals(93, label.getClassifyId());
            names.add(label.getName());
        }
        assertEquals(List.of("风景", "动漫", "简约"), names);
    }

}
