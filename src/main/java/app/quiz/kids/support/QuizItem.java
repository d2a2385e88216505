package app.quiz.kids.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//This defines all the data that we are interested to collect from the server
//This class declares the structure data received from server
public class QuizItem {

    @SerializedName("Question")
    @Expose
    public String question;

    @SerializedName("Answer")
    @Expose
    public String answer;

    @SerializedName("Option_A")
    @Expose
    public String optionA;

    @SerializedName("Option_B")
    @Expose
    public String optionB;

    @SerializedName("Option_C")
    @Expose
    public String optionC;

    @SerializedName("Option_D")
    @Expose
    public String optionD;

    @SerializedName("SrNo")
    @Expose
    public String srNo;

    @SerializedName("LangType")
    @Expose
    public String langType;

}
