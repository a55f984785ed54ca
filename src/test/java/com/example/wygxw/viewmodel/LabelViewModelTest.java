/*
 * Asks LabelViewModel for the labels of class 93 with signed parameters, and checks that the
 * server answers code 0, every label belongs to class 93, and the names are exactly 风景, 动漫, 简约.
 */
package com.example.wygxw.viewmodel;

import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

@RunWith(BackendTestRunner.class)
public class LabelViewModelTest {

    @Test
    public void labelListComesFromTheServer() {
        ResponseObject<List<Label>> answer = BackendTestRunner.await(new LabelViewModel().getLabelList(signed("classId", 93))::getValue);

        assertEquals(0, answer.getCode());
        List<String> names = new ArrayList<>();
        for (Label label : answer.getData()) {
            assertEquals(93, label.getClassifyId());
            names.add(label.getName());
        }
        // List equality also checks order, so the same names in another order fail.
        assertEquals(List.of("风景", "动漫", "简约"), names);
    }

}
