package com.example.myapplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

public class SpintaxProcessor {
    // Ký tự đánh dấu (vùng dùng riêng của Unicode) thay cho một nhóm đã tính số tổ hợp
    private static final char GROUP_MARK = '\uE000';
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
        // Tính từ nhóm trong cùng ra ngoài: mỗi nhóm đã tính được thay bằng một ký tự đánh dấu
        List<Integer> groupCounts = new ArrayList<>();
        while (true) {
            int end = text.indexOf('}');
            if (end == -1) break;

            int start = text.lastIndexOf('{', end);
            if (start == -1) break;

            String group = text.substring(start + 1, end);
            String[] options = group.split("\\|");
            int combinations = 0;
            for (String option : new HashSet<>(Arrays.asList(options))) {
                combinations += countMarked(option, groupCounts); // Cộng số tổ hợp của từng phương án khác nhau
            }
            groupCounts.add(combinations);

            text = text.substring(0, start) + (char) (GROUP_MARK + groupCounts.size() - 1) + text.substring(end + 1);
        }
        return countMarked(text, groupCounts);
    }

    // Nhân số tổ hợp của các nhóm đã đánh dấu trong đoạn văn
    private static int countMarked(String text, List<Integer> groupCounts) {
        int combinations = 1;
        for (char c : text.toCharArray()) {
            if (c >= GROUP_MARK && c - GROUP_MARK < groupCounts.size()) {
                combinations *= groupCounts.get(c - GROUP_MARK);
            }
        }
        return combinations;
    }

    private String generateRandomCombination() {
        String text = spintaxText;

        while (true) {
            // Tìm nhóm trong cùng: `}` đầu tiên và `{` gần nhất trước nó
            int endIndex = text.indexOf('}');
            if (endIndex == -1) break;

            int startIndex = text.lastIndexOf('{', endIndex);
            if (startIndex == -1) break;

            // Lấy nội dung trong {}
            String options = text.substring(startIndex + 1, endIndex);
            String[] choices = options.split("\\|");

            // Chọn ngẫu nhiên một giá trị
            String randomChoice = choices[random.nextInt(choices.length)];

            // Thay nhóm bằng giá trị ngẫu nhiên rồi tiếp tục với nhóm bao ngoài
            text = text.substring(0, startIndex) + randomChoice + text.substring(endIndex + 1);
        }

        // Mọi nhóm đã được thay, đoạn văn là kết quả
        return text;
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
