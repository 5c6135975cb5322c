/*
 * Builds fixed JSON request strings for configManager getConfig and setConfig calls on the Enable
 * flag of the humanoid or face detection rule at index 0 of VideoAnalyseRuleV2.
 */
package app.camera.support;

public class DetectionConfigJson {
    public static String buildGetHumanoidEnableJson() {
        return "{\"id\":2002,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"VideoAnalyseRuleV2[0].HumanoidDetection[0].Enable\"}}";
    }

    public static String buildGetFaceEnableJson() {
        return "{\"id\":202,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"VideoAnalyseRuleV2[0].FaceDetection[0].Enable\"}}";
    }

    /**
     * The boolean is concatenated as a bare JSON literal, so true yields "table":true; both
     * setters use request id 212.
     */
    public static String buildFaceEnableJson(boolean pvEnabled) {
        return "{\n" +
                "    \"id\":212,\n" +
                "    \"method\":\"configManager.setConfig\",\n" +
                "    \"params\":{\n" +
                "        \"name\":\"VideoAnalyseRuleV2[0].FaceDetection[0].Enable\",\n" +
                "        \"table\":" + pvEnabled + "\n" +
                "    }\n" +
                "}";
    }

    public static String buildHumanoidEnableJson(boolean pvEnabled) {
        return "{\n" +
                "    \"id\":212,\n" +
                "    \"method\":\"configManager.setConfig\",\n" +
                "    \"params\":{\n" +
                "        \"name\":\"VideoAnalyseRuleV2[0].HumanoidDetection[0].Enable\",\n" +
                "        \"table\":" + pvEnabled + "\n" +
                "    }\n" +
                "}";
    }
}
