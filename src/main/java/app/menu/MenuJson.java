/*
 * Holds one complete menu as JSON text in a single string constant; the class has no parsing or
 * other logic of its own. The top-level object has one category, fields for tenant, location,
 * currency, version and schema, and an empty bundles array. Products do not nest their modifiers.
 * Each product names modifiers by string id, and each id must match an entry in the category's
 * modifiers array. For example, product 12138/1 lists 28110 and 18020, and both are defined in the
 * category. Modifier 28110 allows from 0 to 4 choices, while 18020 has a maxSelect of 0 and an
 * empty products list.
 */
package app.menu;

/**
 * Declares only a static member, so callers read MenuJson.menuJson without creating an instance.
 * The implicit public constructor still exists, but the objects it makes carry no state.
 */
public class MenuJson {
    /**
     * Every operand of the + chain is a string literal, so the whole expression is a compile-time
     * constant. Java folds it into one interned string, and classes that reference this field copy
     * the value into their own class files, so editing the text means recompiling those classes
     * too. Each piece ends in \n, which gives a multi-line value with two-space indents, and each
     * JSON quote is escaped as \". Keys such as imageUrl, allergens, perks and prepTimePadding
     * appear only on some products. The price values mix whole numbers like 2 with fractions like
     * 5.45.
     */
    public static final String menuJson =
    "{\n" +
    "  \"categories\": [\n" +
    "    {\n" +
    "      \"id\": \"4\",\n" +
    "      \"groupId\": \"1\",\n" +
    "      \"visible\": true,\n" +
    "      \"title\": \"Gin\",\n" +
    "      \"shortDescription\": \"Gin Alex test\",\n" +
    "      \"modifiers\": [\n" +
    "        {\n" +
    "          \"id\": \"28110\",\n" +
    "          \"title\": \"Mixers - testing what it looks like for a very very long modifier title like really long title\",\n" +
    "          \"minSelect\": 0,\n" +
    "          \"maxSelect\": 4,\n" +
    "          \"selected\": [],\n" +
    "          \"sort\": 0,\n" +
    "          \"options\": [],\n" +
    "          \"products\": [\n" +
    "            {\n" +
    "              \"id\": \"70105/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false,\n" +
    "              \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/1fc9321f-d109-4957-938f-1b1792e9c531.png\"\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70177/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70201/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70202/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70204/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70205/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70208/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70278/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"70382/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false,\n" +
    "              \"imageUrl\": \"https://media.menu.example/tenants/5afaf0590863fa68704a2c7d/content/7c4f67ce-60ba-4dc4-a90f-d517ff69d560.png\"\n" +
    "            },\n" +
    "            {\n" +
    "              \"id\": \"72123/1\",\n" +
    "              \"sort\": 0,\n" +
    "              \"selected\": false\n" +
    "            }\n" +
    "          ]\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"18020\",\n" +
    "          \"title\": \"Food - Christmas Feast - Universal\",\n" +
    "          \"minSelect\": 0,\n" +
    "          \"maxSelect\": 0,\n" +
    "          \"selected\": [],\n" +
    "          \"sort\": 0,\n" +
    "          \"options\": [],\n" +
    "          \"products\": []\n" +
    "        }\n" +
    "      ],\n" +
    "      \"products\": [\n" +
    "        {\n" +
    "          \"id\": \"12128/2\",\n" +
    "          \"title\": \"Half\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 2,\n" +
    "          \"prepTimePadding\": 20,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 9.9,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/4\",\n" +
    "          \"title\": \"Large\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 4,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/5\",\n" +
    "          \"title\": \"125ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 5,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/6\",\n" +
    "          \"title\": \"175ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 6,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/7\",\n" +
    "          \"title\": \"250ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 7,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/8\",\n" +
    "          \"title\": \"Large\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 8,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/9\",\n" +
    "          \"title\": \"125ml glass\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 9,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/10\",\n" +
    "          \"title\": \"100ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 10,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/11\",\n" +
    "          \"title\": \"Dash\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 11,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/12\",\n" +
    "          \"title\": \"Dash\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 12,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/13\",\n" +
    "          \"title\": \"100ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 13,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/14\",\n" +
    "          \"title\": \"100ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 14,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/15\",\n" +
    "          \"title\": \"125ml gls\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 15,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12128/16\",\n" +
    "          \"title\": \"Small (10oz)\",\n" +
    "          \"shortDescription\": \"Comparatively subtle when it comes to being driven by juniper. Try me!\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12128\",\n" +
    "          \"productGroupName\": \"Bombay Sapphire\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 16,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/1\",\n" +
    "          \"title\": \"Standard\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 5.4,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [\n" +
    "            {\n" +
    "              \"title\": \"Per 100g\",\n" +
    "              \"values\": [\n" +
    "                {\n" +
    "                  \"value\": \"321\",\n" +
    "                  \"nutrient\": \"Sugar\"\n" +
    "                },\n" +
    "                {\n" +
    "                  \"value\": \"100g\",\n" +
    "                  \"nutrient\": \"Fat\"\n" +
    "                },\n" +
    "                {\n" +
    "                  \"value\": \"23kcal\",\n" +
    "                  \"nutrient\": \"Calories\"\n" +
    "                },\n" +
    "                {\n" +
    "                  \"value\": \"3g\",\n" +
    "                  \"nutrient\": \"Salt\"\n" +
    "                },\n" +
    "                {\n" +
    "                  \"value\": \"24g\",\n" +
    "                  \"nutrient\": \"Value\"\n" +
    "                },\n" +
    "                {\n" +
    "                  \"value\": \"5g\",\n" +
    "                  \"nutrient\": \"Value\"\n" +
    "                }\n" +
    "              ]\n" +
    "            }\n" +
    "          ],\n" +
    "          \"available\": true,\n" +
    "          \"allergens\": [\n" +
    "            \"gluten\",\n" +
    "            \"eggs\"\n" +
    "          ],\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/bf993dcc-a488-484f-bac8-a68f1512d99b.png\",\n" +
    "          \"perks\": [\n" +
    "            \"5da05e9773c95d0df058c789\"\n" +
    "          ]\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/2\",\n" +
    "          \"title\": \"Half\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 4,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 10.2,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/4\",\n" +
    "          \"title\": \"Large\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 11,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/5\",\n" +
    "          \"title\": \"125ml gls\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 12,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/9\",\n" +
    "          \"title\": \"125ml glass\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 16,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/10\",\n" +
    "          \"title\": \"100ml gls\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 17,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/11\",\n" +
    "          \"title\": \"Dash\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 18,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/12\",\n" +
    "          \"title\": \"Dash\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 19,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/13\",\n" +
    "          \"title\": \"100ml gls\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 20,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/14\",\n" +
    "          \"title\": \"100ml gls\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 21,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/15\",\n" +
    "          \"title\": \"125ml gls\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 22,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12138/16\",\n" +
    "          \"title\": \"Small (10oz)\",\n" +
    "          \"shortDescription\": \"Premium gin distilled in Scotland with curious, yet marvellous, infusions of cucumber rose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\",\n" +
    "            \"18020\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12138\",\n" +
    "          \"productGroupName\": \"Hendricks\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 23,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12178/1\",\n" +
    "          \"title\": \"Standard\",\n" +
    "          \"shortDescription\": \"The palate is soft, oily and gently warming. The finish leads into a soft citrus and earthiness.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12178\",\n" +
    "          \"productGroupName\": \"Hendricks Midsummer\",\n" +
    "          \"productGroupDefault\": true,\n" +
    "          \"price\": 5.6,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [\n" +
    "            {\n" +
    "              \"title\": \"Nutritional Information\",\n" +
    "              \"values\": [\n" +
    "                {\n" +
    "                  \"value\": \"15g\",\n" +
    "                  \"index\": 1,\n" +
    "                  \"nutrient\": \"Sugar\"\n" +
    "                },\n" +
    "                {\n" +
    "                  \"value\": \"230kcal\",\n" +
    "                  \"index\": 2,\n" +
    "                  \"nutrient\": \"Calories \"\n" +
    "                }\n" +
    "              ]\n" +
    "            }\n" +
    "          ],\n" +
    "          \"available\": true,\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/66aa3a89-64d8-4be9-be67-81910aef5c7b.png\",\n" +
    "          \"allergens\": [\n" +
    "            \"gluten\"\n" +
    "          ]\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12178/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"The palate is soft, oily and gently warming. The finish leads into a soft citrus and earthiness.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12178\",\n" +
    "          \"productGroupName\": \"Hendricks Midsummer\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 11.2,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12078/1\",\n" +
    "          \"title\": \"Standard\",\n" +
    "          \"shortDescription\": \"A classic London dry style gin. Drink in style.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12078\",\n" +
    "          \"productGroupName\": \"Haymans Old Tom\",\n" +
    "          \"productGroupDefault\": true,\n" +
    "          \"price\": 5.4,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [\n" +
    "            {\n" +
    "              \"title\": \"Per Drink\",\n" +
    "              \"values\": [\n" +
    "                {\n" +
    "                  \"value\": \"2g\",\n" +
    "                  \"nutrient\": \"Sugar\"\n" +
    "                }\n" +
    "              ]\n" +
    "            }\n" +
    "          ],\n" +
    "          \"available\": true,\n" +
    "          \"listingImageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/e36079ee-b869-4636-be17-b60d511d1e7e.png\",\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/6f5f6c1b-c7b6-4592-972f-819d518ed6cc.png\",\n" +
    "          \"allergens\": [\n" +
    "            \"gluten\",\n" +
    "            \"sulphurDioxide\",\n" +
    "            \"fish\"\n" +
    "          ]\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12078/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"A classic London dry style gin. Drink in style.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12078\",\n" +
    "          \"productGroupName\": \"Haymans Old Tom\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 10.8,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true,\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/de5312f9-b4fa-4d31-9850-3c584b8c0e11.png\"\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12058/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"Absolutely bursts forward with jammy and fruity notes.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12058\",\n" +
    "          \"productGroupName\": \"Sipsmith Sloe 25ml\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 10.8,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": false\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12278/1\",\n" +
    "          \"title\": \"Standard\",\n" +
    "          \"shortDescription\": \"A crisp and dry taste. The lack of citrus botanical makes it slightly drier than some other gins, but coriander adds both piquancy and lemon on the nose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12278\",\n" +
    "          \"productGroupName\": \"Tanqueray\",\n" +
    "          \"productGroupDefault\": true,\n" +
    "          \"price\": 5.45,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [\n" +
    "            {\n" +
    "              \"title\": \"\",\n" +
    "              \"values\": [\n" +
    "                {\n" +
    "                  \"value\": \"2g\",\n" +
    "                  \"nutrient\": \"Salt\"\n" +
    "                }\n" +
    "              ]\n" +
    "            }\n" +
    "          ],\n" +
    "          \"available\": true,\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/a98d7fdd-427f-4294-81ae-1db680a54e95.png\"\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12278/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"A crisp and dry taste. The lack of citrus botanical makes it slightly drier than some other gins, but coriander adds both piquancy and lemon on the nose.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12278\",\n" +
    "          \"productGroupName\": \"Tanqueray\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 10.9,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12148/1\",\n" +
    "          \"title\": \"Standard\",\n" +
    "          \"shortDescription\": \"Smooth gin, well balanced, juniper dominant taste. Any Gin lover would want.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12148\",\n" +
    "          \"productGroupName\": \"Beefeater London\",\n" +
    "          \"productGroupDefault\": true,\n" +
    "          \"price\": 4.95,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true,\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/ae47f7e2-d19f-42ad-8f15-4eea6fbafc42.png\"\n" +
    "        },\n" +
    "        {\n" +
    "          \"id\": \"12148/3\",\n" +
    "          \"title\": \"Dbl\",\n" +
    "          \"shortDescription\": \"Smooth gin, well balanced, juniper dominant taste. Any Gin lover would want.\",\n" +
    "          \"modifiers\": [\n" +
    "            \"28110\"\n" +
    "          ],\n" +
    "          \"productGroupId\": \"12148\",\n" +
    "          \"productGroupName\": \"Beefeater London\",\n" +
    "          \"productGroupDefault\": false,\n" +
    "          \"price\": 9.9,\n" +
    "          \"taxIds\": [\n" +
    "            \"1\",\n" +
    "            \"18\",\n" +
    "            \"zxc\",\n" +
    "            \"80\"\n" +
    "          ],\n" +
    "          \"sort\": 0,\n" +
    "          \"complements\": [],\n" +
    "          \"tags\": [],\n" +
    "          \"nutrition\": [],\n" +
    "          \"available\": true,\n" +
    "          \"imageUrl\": \"https://media.menu.example/tenants/5d0b7fc440c9f91be725a382/content/a55373db-6c9d-42a9-896f-cc5734cf5e04.png\"\n" +
    "        }\n" +
    "      ],\n" +
    "      \"sort\": 0,\n" +
    "      \"collapsed\": true,\n" +
    "      \"complements\": [],\n" +
    "      \"perks\": [\n" +
    "        \"5e6132db0d022f0e25268434\",\n" +
    "        \"5fc65f34b7947c0eafa987ac\",\n" +
    "        \"5d9de5029f88850e2f536d00\"\n" +
    "      ]\n" +
    "    }\n" +
    "  ],\n" +
    "  \"tenantId\": \"5d0b7fc440c9f91be725a382\",\n" +
    "  \"locationId\": \"5d3857926ba6690df2fd243e\",\n" +
    "  \"title\": \"5d3857926ba6690df2fd243e\",\n" +
    "  \"description\": \"Menu imported for 5d3857926ba6690df2fd243e\",\n" +
    "  \"updated\": \"2021-02-18T10:21:18.517Z\",\n" +
    "  \"currency\": \"GBP\",\n" +
    "  \"version\": 1613643678,\n" +
    "  \"schema\": \"3.45.0\",\n" +
    "  \"bundles\": []\n" +
    "}\n";
}
