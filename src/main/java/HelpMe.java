/**
 * Supplies info text through getInfo, which returns an empty string.
 */
public class HelpMe {

public String  getInfo(){
    return "";

}
}
