package com.fenrezo.dmvchinese;

/**
 * One entry of a question bank: the question's string id, its picture (a drawable id, or 1 for
 * no picture), the string ids of its three choices and the number (1 to 3) of the right choice.
 */
public class AnswerList {

    private int question;
    private int questionType;
    private int choice1;
    private int choice2;
    private int choice3;
    private int answer;

    public AnswerList(int question, int questionType, int choice1, int choice2, int choice3,
                      int answer) {
        this.question = question;
        this.questionType = questionType;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.answer = answer;
    }

    public int getQuestion() {
        return question;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getChoice1() {
        return choice1;
    }

    public int getChoice2() {
        return choice2;
    }

    public int getChoice3() {
        return choice3;
    }

    public int getAnswer() {
        return answer;
    }
}
