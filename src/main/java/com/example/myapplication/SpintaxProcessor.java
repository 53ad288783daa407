package com.example.myapplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

public class SpintaxProcessor {
    private final String spintaxText;
    private final Random random;
    private final Set<String> usedResults;

    public SpintaxProcessor(String spintaxText) {
        this.spintaxText = spintaxText; // Lưu đoạn văn gốc
        this.usedResults = new HashSet<>();
        this.random = new Random();
    }

    public final String spin() {
        // Kiểm tra đoạn văn có chứa ký tự {} hay không
        if (!spintaxText.contains("{") || !spintaxText.contains("}")) {
            return spintaxText; // Không có spintax, trả về nguyên văn
        }

        // Kiểm tra cú pháp hợp lệ
        if (!isValidSpintax(spintaxText)) {
            return spintaxText; // Cú pháp không hợp lệ, trả về nguyên văn
        }

        // Tính tổng số lượng tổ hợp có thể
        int totalCombinations = calculateCombinations(spintaxText);

        // Nếu số lần sử dụng đã đạt tổng số lượng tổ hợp, đặt lại danh sách
        if (usedResults.size() >= totalCombinations) {
            usedResults.clear();
        }


        String randomizedText;
        do {
            // Tạo một tổ hợp ngẫu nhiên
            randomizedText = generateRandomCombination();
        } while (usedResults.contains(randomizedText)); // Đảm bảo không có trùng lặp

        // Lưu kết quả vào danh sách đã sử dụng
        usedResults.add(randomizedText);
        return randomizedText;
    }


    private int calculateCombinations(String text) {
        int combinations = 1;
        int start = 0;
        while (true) {
            start = text.indexOf('{', start);
            if (start == -1) break;

            int end = text.indexOf('}', start);
            if (end == -1) break;

            String group = text.substring(start + 1, end);
            String[] options = group.split("\\|");
            combinations *= new HashSet<>(Arrays.asList(options)).size(); // Nhân số lượng phương án khác nhau

            start = end + 1;
        }
        return combinations;
    }

    private String generateRandomCombination() {
        StringBuilder result = new StringBuilder();
        String text = spintaxText;

        while (true) {
            // Tìm vị trí `{` và `}`
            int startIndex = text.indexOf('{');
            if (startIndex == -1) break;

            int endIndex = text.indexOf('}', startIndex);
            if (endIndex == -1) break;

            // Thêm phần trước spintax vào kết quả
            result.append(text, 0, startIndex);

            // Lấy nội dung trong {}
            String options = text.substring(startIndex + 1, endIndex);
            String[] choices = options.split("\\|");

            // Chọn ngẫu nhiên một giá trị
            String randomChoice = choices[random.nextInt(choices.length)];

            // Thêm giá trị ngẫu nhiên vào kết quả
            result.append(randomChoice);

            // Cập nhật lại vị trí và tiếp tục
            text = text.substring(endIndex + 1);
        }

        // Thêm phần còn lại của đoạn văn bản
        result.append(text);
        return result.toString();
    }

    private boolean isValidSpintax(String text) {
        Stack<Character> stack = new Stack<>();
        boolean hasSeparator = false;
        for (char c : text.toCharArray()) {
            if (c == '{') {
                stack.push(c);
                hasSeparator = false; // Reset kiểm tra dấu `|` cho cấp độ mới
            } else if (c == '}') {
                if (stack.isEmpty() || stack.pop() != '{' || !hasSeparator) {
                    return false;
                }
            } else if (c == '|') {
                hasSeparator = true;
            }
        }
        return stack.isEmpty();
    }
}
