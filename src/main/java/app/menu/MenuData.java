/*
 * Holds one bundled menu as a single JSON text constant, with no methods and no parsing of its
 * own. The document has top-level menu fields, an options block (taxes, tags, allergens, and maps
 * from codes and tax ids to the category and product ids they cover), category groups that list
 * category ids, and categories holding products and modifiers. Products refer to taxes, allergens
 * and modifiers only by id strings, so a reader of this data has to match those ids against the
 * other lists in the same document.
 */
package app.menu;

/**
 * The field is static final and built only from string literals joined with +, so Java treats it
 * as a compile-time constant and copies its value into every class that reads it. After editing
 * the text, recompile those callers too, or they keep the old menu. The embedded \n escapes keep
 * the JSON multi-line, and each inner quote is escaped as \". Prices mix whole and decimal numbers
 * (6 and 2.5), so code that reads them should accept both forms.
 */
public class MenuData {
  // Bundled menu document (options, category groups, categories, products and modifiers) as JSON.
  public static final String menuJson = "{\n" +
          "  \"options\": {\n" +
          "    \"taxes\": [\n" +
          "      {\n" +
          "        \"id\": \"1\",\n" +
          "        \"title\": \"STANDARD VAT\",\n" +
          "        \"description\": \"STANDARD VAT\",\n" +
          "        \"inclusive\": true,\n" +
          "        \"rate\": 0.2,\n" +
          "        \"applyForScenario\": [\n" +
          "          \"ORDER_TO_TABLE\",\n" +
          "          \"PREORDER\",\n" +
          "          \"PAYATPOS\",\n" +
          "          \"TAB\",\n" +
          "          \"TABLE\"\n" +
          "        ]\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"2\",\n" +
          "        \"title\": \"Alcohol Tax\",\n" +
          "        \"description\": \"Testing - can be deleted\",\n" +
          "        \"inclusive\": false,\n" +
          "        \"rate\": 0.25,\n" +
          "        \"applyForScenario\": [\n" +
          "          \"PREORDER\"\n" +
          "        ]\n" +
          "      },\n" +
          "      {\n" +
          "        \"applyForScenario\": [\n" +
          "          \"PREORDER\"\n" +
          "        ],\n" +
          "        \"description\": \"52\",\n" +
          "        \"inclusive\": false,\n" +
          "        \"title\": \"rtt\",\n" +
          "        \"rate\": 0.2,\n" +
          "        \"id\": \"52\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"applyForScenario\": [\n" +
          "          \"PAYATPOS\"\n" +
          "        ],\n" +
          "        \"description\": \"testing - can be deleted\",\n" +
          "        \"inclusive\": true,\n" +
          "        \"title\": \"test title\",\n" +
          "        \"rate\": 0.026,\n" +
          "        \"id\": \"234\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"applyForScenario\": [\n" +
          "          \"PREORDER\"\n" +
          "        ],\n" +
          "        \"description\": \"string\",\n" +
          "        \"inclusive\": true,\n" +
          "        \"title\": \"string\",\n" +
          "        \"rate\": 8.5,\n" +
          "        \"id\": \"12345\"\n" +
          "      }\n" +
          "    ],\n" +
          "    \"tags\": [\n" +
          "      {\n" +
          "        \"id\": \"123\",\n" +
          "        \"sort\": 0,\n" +
          "        \"title\": \"First Enrichment\",\n" +
          "        \"isFilter\": false,\n" +
          "        \"values\": [\n" +
          "          {\n" +
          "            \"title\": \"item 1\",\n" +
          "            \"id\": \"1\"\n" +
          "          },\n" +
          "          {\n" +
          "            \"title\": \"item 2\",\n" +
          "            \"id\": \"2\"\n" +
          "          }\n" +
          "        ]\n" +
          "      }\n" +
          "    ],\n" +
          "    \"allergens\": [\n" +
          "      {\n" +
          "        \"id\": \"gluten\",\n" +
          "        \"title\": \"Gluten\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"milk\",\n" +
          "        \"title\": \"Milk\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"eggs\",\n" +
          "        \"title\": \"Eggs\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"wheat\",\n" +
          "        \"title\": \"Wheat\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"fish\",\n" +
          "        \"title\": \"Fish\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"molluscs\",\n" +
          "        \"title\": \"Molluscs\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"mustard\",\n" +
          "        \"title\": \"Mustard\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"sesameSeeds\",\n" +
          "        \"title\": \"Sesame Seeds\"\n" +
          "      },\n" +
          "      {\n" +
          "        \"id\": \"sulphurDioxide\",\n" +
          "        \"title\": \"Sulphur Dioxide\"\n" +
          "      }\n" +
          "    ],\n" +
          "    \"matchCodes\": {\n" +
          "      \"5e5e3fc87c3fbe0e1e1074ab\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"1\",\n" +
          "          \"4\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5e6133818c2c170e2586e1fe\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"2\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5f686f06f7f4060edfe499a4\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"2\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5f687026f7f4060edfe499c4\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"2\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"60929a1e8f308217472e3d9a\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"2\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5e6133b70d022f0e25268438\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"3\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"6053dcd4ef4b480ed8f59d2e\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"4\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5e6132db0d022f0e25268434\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"4\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5fb272ee0b437b0ef2d412a3\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"5\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5f9598ec7701d90ec0ff703c\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"5\",\n" +
          "          \"6\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5fc65f34b7947c0eafa987ac\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"6\"\n" +
          "        ],\n" +
          "        \"productIds\": [\n" +
          "          \"12128/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"6092c645acb2e30ee1e1b97e\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"14\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"6046469d0496500edfd6e5e5\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"14\",\n" +
          "          \"17\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5e6132a10d022f0e25268433\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"15\"\n" +
          "        ],\n" +
          "        \"productIds\": [\n" +
          "          \"73332/1\",\n" +
          "          \"12128/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5f240844c158975e41f3462a\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"15\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"FREEGD\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"40340/1\"\n" +
          "        ],\n" +
          "        \"productIds\": [\n" +
          "          \"40340/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"10BEERSGD\": {\n" +
          "        \"productIds\": [\n" +
          "          \"40340/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5da05e9773c95d0df058c789\": {\n" +
          "        \"productIds\": [\n" +
          "          \"12138/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5e6133ec8c2c170e2586e1ff\": {\n" +
          "        \"productIds\": [\n" +
          "          \"41100/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5e6117f20d022f0e25268402\": {\n" +
          "        \"productIds\": [\n" +
          "          \"12058/1\",\n" +
          "          \"12128/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"5fc6571ab7947c0eafa98759\": {\n" +
          "        \"productIds\": [\n" +
          "          \"12128/1\"\n" +
          "        ]\n" +
          "      }\n" +
          "    },\n" +
          "    \"taxIds\": {\n" +
          "      \"15\": {\n" +
          "        \"productIds\": [\n" +
          "          \"73332/1\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"52\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"1\",\n" +
          "          \"2\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"234\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"4\",\n" +
          "          \"15\"\n" +
          "        ]\n" +
          "      },\n" +
          "      \"zxc\": {\n" +
          "        \"categoryIds\": [\n" +
          "          \"4\",\n" +
          "          \"15\"\n" +
          "        ],\n" +
          "        \"productIds\": [\n" +
          "          \"50465/1\"\n" +
          "        ]\n" +
          "      }\n" +
          "    }\n" +
          "  },\n" +
          "  \"categoryGroups\": {\n" +
          "    \"id1\": {\n" +
          "      \"id\": \"id1\",\n" +
          "      \"title\": \"Cat Group 1 (sort 1)\",\n" +
          "      \"sort\": 1,\n" +
          "      \"imageUrl\": \"https://www.meme-arsenal.com/memes/2f7614d639336983fbea9f1302908a51.jpg\",\n" +
          "      \"categoryIds\": [ \"14\", \"15\", \"17\" ]\n" +
          "    },\n" +
          "    \"id2\": {\n" +
          "      \"id\": \"id2\",\n" +
          "      \"title\": \"Cat Group 2 (sort 0)\",\n" +
          "      \"sort\": 0,\n" +
          "      \"imageUrl\": \"https://info.ehl.edu/hubfs/Blog-EHL-Insights/Blog-Header-EHL-Insights/trends%20drinks.jpg\",\n" +
          "      \"categoryIds\": [ \"4\", \"1\", \"2\", \"7\", \"5\", \"6\" ]\n" +
          "    }\n" +
          "  },\n" +
          "  \"categories\": [\n" +
          "    {\n" +
          "      \"id\": \"4\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Gin\",\n" +
          "      \"shortDescription\": \"Gin Kai \",\n" +
          "      \"sort\": 10,\n" +
          "      \"collapsed\": true,\n" +
          "      \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/081da2e2-26b7-44cc-a4db-056ae6acb71a.png\",\n" +
          "      \"perks\": [\n" +
          "        \"6053dcd4ef4b480ed8f59d2e\",\n" +
          "        \"5e6132db0d022f0e25268434\",\n" +
          "        \"5e5e3fc87c3fbe0e1e1074ab\"\n" +
          "      ],\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"1\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"1\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Liquers Riley Test\",\n" +
          "      \"shortDescription\": \"Liquers\",\n" +
          "      \"sort\": 30,\n" +
          "      \"collapsed\": true,\n" +
          "      \"perks\": [\n" +
          "        \"5e5e3fc87c3fbe0e1e1074ab\"\n" +
          "      ],\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"1\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"2\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Beer\",\n" +
          "      \"shortDescription\": \"Beer updated test desc sev location\",\n" +
          "      \"sort\": 10,\n" +
          "      \"collapsed\": true,\n" +
          "      \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/c2442c01-3e19-47d0-8721-42324b9d281d.png\",\n" +
          "      \"perks\": [\n" +
          "        \"5e6133818c2c170e2586e1fe\",\n" +
          "        \"5f686f06f7f4060edfe499a4\",\n" +
          "        \"5f687026f7f4060edfe499c4\",\n" +
          "        \"60929a1e8f308217472e3d9a\"\n" +
          "      ],\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"40340/1\",\n" +
          "          \"title\": \"Pint\",\n" +
          "          \"shortDescription\": \"A malty sweetness and a hoppy bitternes. Smooth, creamy, and balanced.\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"productGroupId\": \"40340\",\n" +
          "          \"productGroupName\": \"Guinness\",\n" +
          "          \"productGroupDefault\": true,\n" +
          "          \"price\": 2.5,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"52\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"perks\": [\n" +
          "            \"10BEERSGD\",\n" +
          "            \"FREEGD\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"40340/2\",\n" +
          "          \"title\": \"Half\",\n" +
          "          \"shortDescription\": \"A malty sweetness and a hoppy bitternes. Smooth, creamy, and balanced.\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"productGroupId\": \"40340\",\n" +
          "          \"productGroupName\": \"Guinness\",\n" +
          "          \"productGroupDefault\": false,\n" +
          "          \"price\": 1.25,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"52\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/eaed93d3-ab94-4f5a-b274-9379d105cfcb.png\",\n" +
          "          \"allergens\": [\n" +
          "            \"gluten\",\n" +
          "            \"milk\"\n" +
          "          ]\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"7\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Max-811\",\n" +
          "      \"shortDescription\": \"a description\",\n" +
          "      \"sort\": 30,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"73886/1\",\n" +
          "          \"title\": \"Twinings Tea\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18200\"\n" +
          "          ],\n" +
          "          \"price\": 6,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [\n" +
          "        {\n" +
          "          \"id\": \"18200\",\n" +
          "          \"title\": \"** Coffee Condiments - Tea\",\n" +
          "          \"minSelect\": 1,\n" +
          "          \"maxSelect\": 1,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"3048/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"3044/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            }\n" +
          "          ]\n" +
          "        }\n" +
          "      ],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"8\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"true\",\n" +
          "      \"shortDescription\": \"true\",\n" +
          "      \"sort\": 40,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"9\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"0.1\",\n" +
          "      \"shortDescription\": \"0.1\",\n" +
          "      \"sort\": 50,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"10\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"foobar kai test\",\n" +
          "      \"shortDescription\": \"foobar\",\n" +
          "      \"sort\": 60,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"11\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"null\",\n" +
          "      \"shortDescription\": \"null\",\n" +
          "      \"sort\": 70,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"12\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"undefined\",\n" +
          "      \"shortDescription\": \"undefined\",\n" +
          "      \"sort\": 80,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"13\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"\",\n" +
          "      \"shortDescription\": \"\",\n" +
          "      \"sort\": 90,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"2\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"5\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Soft Drinks\",\n" +
          "      \"shortDescription\": \"Soft Drinks\",\n" +
          "      \"sort\": 10,\n" +
          "      \"collapsed\": true,\n" +
          "      \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/57fd1e71-40ba-48bd-b340-0507922c0129.png\",\n" +
          "      \"perks\": [\n" +
          "        \"5fb272ee0b437b0ef2d412a3\",\n" +
          "        \"5f9598ec7701d90ec0ff703c\"\n" +
          "      ],\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"70175/1\",\n" +
          "          \"title\": \"Luscombe Strawberry 270ml\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": false\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"70177/1\",\n" +
          "          \"title\": \"Luscombe Raspberry 270ml\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"70382/1\",\n" +
          "          \"title\": \"Coke Btl 330 - testing what it is like for a very long modifier \",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": false,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/fa98137c-df5a-4385-9425-487b2078da31.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"70379/1\",\n" +
          "          \"title\": \"Diet Coke Btl 330\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"listingImageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/c4146eb0-4bb5-40a4-82f9-eaa0be65d328.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"70010/1\",\n" +
          "          \"title\": \"App Schweppes Juice\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"48011\"\n" +
          "          ],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [\n" +
          "        {\n" +
          "          \"id\": \"48011\",\n" +
          "          \"title\": \"Juice Flavour\",\n" +
          "          \"minSelect\": 1,\n" +
          "          \"maxSelect\": 1,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": []\n" +
          "        }\n" +
          "      ],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"3\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"6\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Wine\",\n" +
          "      \"shortDescription\": \"Our amazing wine selection\",\n" +
          "      \"sort\": 20,\n" +
          "      \"collapsed\": true,\n" +
          "      \"perks\": [\n" +
          "        \"5f9598ec7701d90ec0ff703c\",\n" +
          "        \"5fc65f34b7947c0eafa987ac\"\n" +
          "      ],\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"3\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"16\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Extras\",\n" +
          "      \"shortDescription\": \"Extras\",\n" +
          "      \"sort\": 30,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"3\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"14\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Main Courses\",\n" +
          "      \"shortDescription\": \"Main Course dishes\",\n" +
          "      \"sort\": 10,\n" +
          "      \"collapsed\": true,\n" +
          "      \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/bc29e922-297c-46d7-94ee-cdc00944ccf5.png\",\n" +
          "      \"perks\": [\n" +
          "        \"6092c645acb2e30ee1e1b97e\",\n" +
          "        \"6046469d0496500edfd6e5e5\"\n" +
          "      ],\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"7302/1\",\n" +
          "          \"title\": \"Fish and Chips\",\n" +
          "          \"shortDescription\": \"Yummy.. best in Britain.\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18133\"\n" +
          "          ],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [\n" +
          "            {\n" +
          "              \"title\": \"Per Portion\",\n" +
          "              \"values\": [\n" +
          "                {\n" +
          "                  \"value\": \"647kcal\",\n" +
          "                  \"nutrient\": \"Energy\"\n" +
          "                },\n" +
          "                {\n" +
          "                  \"value\": \"13.2g\",\n" +
          "                  \"nutrient\": \"Fat\"\n" +
          "                }\n" +
          "              ]\n" +
          "            }\n" +
          "          ],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": false,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/be1cdf65-a4f5-4460-99fc-c0ed552929cf.png\",\n" +
          "          \"listingImageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/803b3420-2de9-4eb5-8d06-6cdd3311c72a.png\",\n" +
          "          \"allergens\": [\n" +
          "            \"gluten\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73274/1\",\n" +
          "          \"title\": \"Shepherds Pie\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73294/1\",\n" +
          "          \"title\": \"Bream Fillet Stew\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73295/1\",\n" +
          "          \"title\": \"Pan-fried Trout\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73312/1\",\n" +
          "          \"title\": \"Butternut Squash Salad (v)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18131\"\n" +
          "          ],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [\n" +
          "            {\n" +
          "              \"title\": \"Per portion\",\n" +
          "              \"values\": [\n" +
          "                {\n" +
          "                  \"value\": \"200\",\n" +
          "                  \"nutrient\": \"Energy (Kcal)\"\n" +
          "                },\n" +
          "                {\n" +
          "                  \"value\": \"2g\",\n" +
          "                  \"nutrient\": \"Fat (g)\"\n" +
          "                },\n" +
          "                {\n" +
          "                  \"value\": \"3g\",\n" +
          "                  \"nutrient\": \"Carbohydrate (g)\"\n" +
          "                }\n" +
          "              ]\n" +
          "            }\n" +
          "          ],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": false,\n" +
          "          \"prepTimeMins\": 5,\n" +
          "          \"allergens\": [\n" +
          "            \"gluten\",\n" +
          "            \"milk\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73314/1\",\n" +
          "          \"title\": \"Ham Hock Salad\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73332/1\",\n" +
          "          \"title\": \"Steak and Ale Pie\",\n" +
          "          \"shortDescription\": \"dig In the pie\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"15\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [\n" +
          "            {\n" +
          "              \"title\": \"nutrition\",\n" +
          "              \"values\": [\n" +
          "                {\n" +
          "                  \"value\": \"200\",\n" +
          "                  \"nutrient\": \"calories\"\n" +
          "                },\n" +
          "                {\n" +
          "                  \"value\": \"5g\",\n" +
          "                  \"nutrient\": \"protein\"\n" +
          "                }\n" +
          "              ]\n" +
          "            }\n" +
          "          ],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"prepTimeMins\": 10,\n" +
          "          \"perks\": [\n" +
          "            \"5e6132a10d022f0e25268433\"\n" +
          "          ],\n" +
          "          \"allergens\": [\n" +
          "            \"eggs\",\n" +
          "            \"milk\",\n" +
          "            \"wheat\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73342/1\",\n" +
          "          \"title\": \"BBQ Pork Ribs\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73354/1\",\n" +
          "          \"title\": \"Chicken Burger\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73091/1\",\n" +
          "          \"title\": \"Fish Finger Sandwich\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73322/1\",\n" +
          "          \"title\": \"Build My Pizza\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18022\"\n" +
          "          ],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"dynamicImagery\": {\n" +
          "            \"baseImageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/4a439fd6-b81d-4df0-8289-8c8d3621b915.png\",\n" +
          "            \"containers\": [\n" +
          "              {\n" +
          "                \"count\": 3,\n" +
          "                \"suitableFor\": [\n" +
          "                  \"75006/1\",\n" +
          "                  \"75008/1\",\n" +
          "                  \"75007/1\"\n" +
          "                ]\n" +
          "              }\n" +
          "            ],\n" +
          "            \"images\": {\n" +
          "              \"75006/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/5340895f-19c8-47f9-bd52-3f1d987397a5.png\",\n" +
          "                \"sort\": 0\n" +
          "              },\n" +
          "              \"75007/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/8acf1855-4ea7-4693-a1ad-9b16ed70eba0.png\",\n" +
          "                \"sort\": 2\n" +
          "              },\n" +
          "              \"75008/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/5731a250-a555-4da2-8bfa-5d567948b784.png\",\n" +
          "                \"sort\": 1\n" +
          "              }\n" +
          "            },\n" +
          "            \"type\": \"LAYER\"\n" +
          "          }\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"7301/1\",\n" +
          "          \"title\": \"Classic Burger\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18116\"\n" +
          "          ],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73081/1\",\n" +
          "          \"title\": \"Pulled Pork Bap\",\n" +
          "          \"shortDescription\": \"This isnt just any pulled pork bap... only the finest pork, pulled and baps have been used to create this sensation.\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18132\"\n" +
          "          ],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73311/1\",\n" +
          "          \"title\": \"Nut Roast (v)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [\n" +
          "        {\n" +
          "          \"id\": \"18022\",\n" +
          "          \"title\": \"Food - Christmas Day - Universal\",\n" +
          "          \"minSelect\": 0,\n" +
          "          \"maxSelect\": 3,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"75008/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"75007/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"75006/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            }\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"18132\",\n" +
          "          \"title\": \"** Food Condiments - Extras 3 test\",\n" +
          "          \"minSelect\": 0,\n" +
          "          \"maxSelect\": 0,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"73491/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            }\n" +
          "          ]\n" +
          "        }\n" +
          "      ],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"4\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"15\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Starter dishes\",\n" +
          "      \"shortDescription\": \"Starters to start your meal\",\n" +
          "      \"sort\": 20,\n" +
          "      \"collapsed\": true,\n" +
          "      \"perks\": [\n" +
          "        \"5e6132a10d022f0e25268433\",\n" +
          "        \"5f240844c158975e41f3462a\"\n" +
          "      ],\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"73167/1\",\n" +
          "          \"title\": \"Mushroom Pate\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73169/1\",\n" +
          "          \"title\": \"Duck rillettes\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/bacd6e00-9e4d-4db0-8dfb-57c27bda6809.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73172/1\",\n" +
          "          \"title\": \"Nutbourne tomato + Goats Cheese\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18131\"\n" +
          "          ],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"allergens\": [\n" +
          "            \"milk\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73212/1\",\n" +
          "          \"title\": \"Cod Cheek Scampi\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [\n" +
          "            {\n" +
          "              \"title\": \"test\",\n" +
          "              \"values\": [\n" +
          "                {\n" +
          "                  \"value\": \"add\",\n" +
          "                  \"nutrient\": \"add\"\n" +
          "                }\n" +
          "              ]\n" +
          "            }\n" +
          "          ],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"listingImageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/6adf5fa7-f99a-4d78-ab74-8709e6cd0bcc.png\",\n" +
          "          \"allergens\": [\n" +
          "            \"eggs\",\n" +
          "            \"fish\",\n" +
          "            \"molluscs\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73161/1\",\n" +
          "          \"title\": \"Pork Mac n Cheese\",\n" +
          "          \"shortDescription\": \"Top oozy, three-cheese sauce pasta with rich BBQ pulled pork and crunchy breadcrumbs\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18131\"\n" +
          "          ],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true,\n" +
          "          \"allergens\": [\n" +
          "            \"gluten\",\n" +
          "            \"eggs\",\n" +
          "            \"milk\",\n" +
          "            \"mustard\",\n" +
          "            \"sesameSeeds\",\n" +
          "            \"sulphurDioxide\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73163/1\",\n" +
          "          \"title\": \"Sriracha + Honey Chicken Wings\",\n" +
          "          \"shortDescription\": \"Sweet, spicy and gloriously sticky honey sriracha wings!\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18131\"\n" +
          "          ],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/8986c5ba-2669-4a04-b51f-7d230759a16b.png\",\n" +
          "          \"allergens\": [\n" +
          "            \"gluten\",\n" +
          "            \"eggs\",\n" +
          "            \"milk\",\n" +
          "            \"mustard\",\n" +
          "            \"sesameSeeds\"\n" +
          "          ]\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73181/1\",\n" +
          "          \"title\": \"Smoky Aubergine\",\n" +
          "          \"shortDescription\": \"Soft roasted aubergine in tomato and garlic sauce, with eggs cooked in at the last minute.\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/4beb9bb5-6d8b-41a8-91f5-5458a8ccf2ff.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73165/1\",\n" +
          "          \"title\": \"Ham croquettes\",\n" +
          "          \"shortDescription\": \"Golden croquettes with Spanishham, Manchego cheese and a tomato chilli chutney\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\",\n" +
          "            \"zxc\",\n" +
          "            \"234\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true,\n" +
          "          \"allergens\": [\n" +
          "            \"gluten\",\n" +
          "            \"eggs\",\n" +
          "            \"milk\",\n" +
          "            \"mustard\"\n" +
          "          ]\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"4\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"17\",\n" +
          "      \"visible\": true,\n" +
          "      \"title\": \"Build your own 😋🍕\",\n" +
          "      \"shortDescription\": \"Build your own\",\n" +
          "      \"sort\": 10,\n" +
          "      \"collapsed\": true,\n" +
          "      \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/34198dbf-0ca6-4ca5-abd1-fa33e66d463b.png\",\n" +
          "      \"perks\": [\n" +
          "        \"6046469d0496500edfd6e5e5\"\n" +
          "      ],\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"1501/1\",\n" +
          "          \"title\": \"Salmon - 1 piece\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/fce2cc79-4e31-420d-b187-c2c5740e647b.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1500/1\",\n" +
          "          \"title\": \"Sushi Box 😋🍣\",\n" +
          "          \"shortDescription\": \"Your custom build sushi box will be ready for you upon arrival!\",\n" +
          "          \"modifiers\": [\n" +
          "            \"48007\",\n" +
          "            \"48008\",\n" +
          "            \"48009\"\n" +
          "          ],\n" +
          "          \"price\": 8,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true,\n" +
          "          \"prepTimeMins\": 20,\n" +
          "          \"dynamicImagery\": {\n" +
          "            \"baseImageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/4c9a0e0b-586b-4f74-a8ca-750a4b829eab.png\",\n" +
          "            \"containers\": [\n" +
          "              {\n" +
          "                \"x\": 0.2,\n" +
          "                \"width\": 0.22,\n" +
          "                \"count\": 7,\n" +
          "                \"y\": 0.14,\n" +
          "                \"suitableFor\": [\n" +
          "                  \"1502/1\",\n" +
          "                  \"1501/1\"\n" +
          "                ],\n" +
          "                \"height\": 0.71\n" +
          "              },\n" +
          "              {\n" +
          "                \"x\": 0.41,\n" +
          "                \"width\": 0.26,\n" +
          "                \"count\": 3,\n" +
          "                \"y\": 0.14,\n" +
          "                \"suitableFor\": [\n" +
          "                  \"1505/1\",\n" +
          "                  \"1506/1\",\n" +
          "                  \"1503/1\"\n" +
          "                ],\n" +
          "                \"height\": 0.71\n" +
          "              }\n" +
          "            ],\n" +
          "            \"images\": {\n" +
          "              \"1501/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/638686b0-306d-4c42-88d3-616f5a2237c5.png\",\n" +
          "                \"sort\": 1\n" +
          "              },\n" +
          "              \"1506/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/dff113a3-d9d9-4b6f-8afb-a8a26699b11d.png\",\n" +
          "                \"sort\": 1\n" +
          "              },\n" +
          "              \"1505/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/42011009-c3fa-48ec-a60d-ab8ff9ea7679.png\",\n" +
          "                \"sort\": 0\n" +
          "              },\n" +
          "              \"1502/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/d1da49b2-a9dd-4aa6-93d1-722ac1107cd6.png\",\n" +
          "                \"sort\": 0\n" +
          "              },\n" +
          "              \"1503/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/2d68c0d2-34c4-4c2a-ba70-c107b6741483.png\",\n" +
          "                \"sort\": 2\n" +
          "              }\n" +
          "            },\n" +
          "            \"type\": \"BOX\"\n" +
          "          }\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73322/1\",\n" +
          "          \"title\": \"Build My Pizza\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18022\"\n" +
          "          ],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"dynamicImagery\": {\n" +
          "            \"baseImageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/4a439fd6-b81d-4df0-8289-8c8d3621b915.png\",\n" +
          "            \"containers\": [\n" +
          "              {\n" +
          "                \"count\": 3,\n" +
          "                \"suitableFor\": [\n" +
          "                  \"75006/1\",\n" +
          "                  \"75008/1\",\n" +
          "                  \"75007/1\"\n" +
          "                ]\n" +
          "              }\n" +
          "            ],\n" +
          "            \"images\": {\n" +
          "              \"75006/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/5340895f-19c8-47f9-bd52-3f1d987397a5.png\",\n" +
          "                \"sort\": 0\n" +
          "              },\n" +
          "              \"75007/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/8acf1855-4ea7-4693-a1ad-9b16ed70eba0.png\",\n" +
          "                \"sort\": 2\n" +
          "              },\n" +
          "              \"75008/1\": {\n" +
          "                \"imageUrl\": \"https://media.menu-host.example/tenants/5d0b7fc440c9f91be725a382/content/5731a250-a555-4da2-8bfa-5d567948b784.png\",\n" +
          "                \"sort\": 1\n" +
          "              }\n" +
          "            },\n" +
          "            \"type\": \"LAYER\"\n" +
          "          }\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [\n" +
          "        {\n" +
          "          \"id\": \"48007\",\n" +
          "          \"title\": \"Choose Your Nigiri\",\n" +
          "          \"minSelect\": 5,\n" +
          "          \"maxSelect\": 5,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"1501/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/4eac0833-3c46-4974-9820-67701f69fb96.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1502/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/9a32369e-147f-4cf2-8b37-28fcb7dea159.png\"\n" +
          "            }\n" +
          "          ],\n" +
          "          \"bundle\": true,\n" +
          "          \"allowQuantitySelect\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"48008\",\n" +
          "          \"title\": \"Choose your Maki (large)\",\n" +
          "          \"minSelect\": 3,\n" +
          "          \"maxSelect\": 3,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"1505/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/cb92cd26-342d-40e1-b214-33e4eb08f1be.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1506/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/bd37e6a3-48f9-4e3a-be32-e466d33d158b.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1503/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/0222fec0-5116-47ee-ba1c-5c5a5c8dcd6b.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1504/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/6f719860-10bc-4f32-b5af-5a25e25fe7d4.png\"\n" +
          "            }\n" +
          "          ],\n" +
          "          \"bundle\": true,\n" +
          "          \"allowQuantitySelect\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"48009\",\n" +
          "          \"title\": \"Choose your baby rolls or sashimi\",\n" +
          "          \"minSelect\": 1,\n" +
          "          \"maxSelect\": 1,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"1510/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/a81d62ba-7bc9-49f7-ab6c-d1fc7dfc711e.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1509/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/68b615e9-8ced-4ac5-ae76-c6cf5627d976.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1508/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/cef3986f-7bb4-4cb2-bac4-9eb3358cdb89.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"1507/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/bb170c8a-5fe9-4f53-bc3b-5ac6a8eac416.png\"\n" +
          "            }\n" +
          "          ],\n" +
          "          \"bundle\": true,\n" +
          "          \"allowQuantitySelect\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"18022\",\n" +
          "          \"title\": \"Food - Christmas Day - Universal\",\n" +
          "          \"minSelect\": 0,\n" +
          "          \"maxSelect\": 3,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"75008/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"75007/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"75006/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            }\n" +
          "          ]\n" +
          "        }\n" +
          "      ],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"5\"\n" +
          "    },\n" +
          "    {\n" +
          "      \"id\": \"0\",\n" +
          "      \"visible\": false,\n" +
          "      \"title\": \"Unknown\",\n" +
          "      \"shortDescription\": \"Unknown\",\n" +
          "      \"sort\": 10,\n" +
          "      \"collapsed\": true,\n" +
          "      \"products\": [\n" +
          "        {\n" +
          "          \"id\": \"1505/1\",\n" +
          "          \"title\": \"California Rolls (2 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/9131c4da-cac8-40dd-82ab-4efe71974e78.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"16728/1\",\n" +
          "          \"title\": \"Kahlua 35ml\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"28110\"\n" +
          "          ],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73624/1\",\n" +
          "          \"title\": \"Add Sweet Potato\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 5,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73189/1\",\n" +
          "          \"title\": \"Mushroom + Stilton Tart\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73184/1\",\n" +
          "          \"title\": \"Olive and tomato salad\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 10,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73882/1\",\n" +
          "          \"title\": \"Earl Grey Tea\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 6,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"2044/1\",\n" +
          "          \"title\": \"Whipped Cream\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"16682/1\",\n" +
          "          \"title\": \"Baileys 50ml\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"28110\"\n" +
          "          ],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"19228/1\",\n" +
          "          \"title\": \"Amaretto 35ml\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"28110\"\n" +
          "          ],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73922/1\",\n" +
          "          \"title\": \"Add Gingerbread Syrup\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 1,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73923/1\",\n" +
          "          \"title\": \"Add Caramel Syrup\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 1,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73491/1\",\n" +
          "          \"title\": \"Extra Chips\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 5,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73921/1\",\n" +
          "          \"title\": \"Add Hazelnut Syrup\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 1,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73920/1\",\n" +
          "          \"title\": \"Add Vanilla Syrup\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 1,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1510/1\",\n" +
          "          \"title\": \"Tuna Sashimi & wakame (2 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/0c927342-4a26-428e-bcac-76f923008a18.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1509/1\",\n" +
          "          \"title\": \"Salmon Sashimi & wakame (2 piece\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/10a9b919-950b-42b6-8bc8-dff75ae11e3a.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1508/1\",\n" +
          "          \"title\": \"Avo baby rolls (4 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/eb71e267-7e98-4119-9180-d443fecd5731.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1506/1\",\n" +
          "          \"title\": \"Veggie maki (2 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/d56f8736-e98a-4cb4-8bc0-e3948e9be318.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1503/1\",\n" +
          "          \"title\": \"Salmon & avo (2 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/9875d4ae-b1f6-463c-a4d6-a034821dfde1.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1502/1\",\n" +
          "          \"title\": \"Tuna - 1 piece\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/c42b1d47-330d-4fe2-8b3c-c8f4d135dafb.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"3071/1\",\n" +
          "          \"title\": \"Hot Milk\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1507/1\",\n" +
          "          \"title\": \"Salmon baby rolls (4 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/71f46869-722c-4d87-8649-77a83fa14506.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73885/1\",\n" +
          "          \"title\": \"Camomile Tea\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 6,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73883/1\",\n" +
          "          \"title\": \"Peppermint Tea\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 6,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73881/1\",\n" +
          "          \"title\": \"Tea Pigs Tea\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18200\"\n" +
          "          ],\n" +
          "          \"price\": 6,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73880/1\",\n" +
          "          \"title\": \"English Breakfast Tea\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 6,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"1504/1\",\n" +
          "          \"title\": \"Spicy Tuna (2 pieces)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 2,\n" +
          "          \"taxIds\": [\n" +
          "            \"0\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true,\n" +
          "          \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5d0b7fc440c9f91be725a382/content/2305311a-9866-41dd-8af8-b1f6c7a16e44.png\"\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73328/1\",\n" +
          "          \"title\": \"Aubergine Burger (vg)\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18131\"\n" +
          "          ],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"73327/1\",\n" +
          "          \"title\": \"Glazed Rare Breed Pork T-Bone\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [\n" +
          "            \"18131\"\n" +
          "          ],\n" +
          "          \"price\": 12,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"3072/1\",\n" +
          "          \"title\": \"Cold Milk\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"3048/1\",\n" +
          "          \"title\": \"Red Berry and Flower\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"3044/1\",\n" +
          "          \"title\": \"Lemongrass and Ginger\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"75008/1\",\n" +
          "          \"title\": \"Salame Milano\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"75007/1\",\n" +
          "          \"title\": \"Pizza Chorizo\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"75006/1\",\n" +
          "          \"title\": \"Pizza Mushrooms\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"3025/1\",\n" +
          "          \"title\": \"Marshmallows\",\n" +
          "          \"shortDescription\": \"\",\n" +
          "          \"modifiers\": [],\n" +
          "          \"price\": 0,\n" +
          "          \"taxIds\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"sort\": 0,\n" +
          "          \"complements\": [],\n" +
          "          \"tags\": [],\n" +
          "          \"nutrition\": [],\n" +
          "          \"zones\": [\n" +
          "            \"1\"\n" +
          "          ],\n" +
          "          \"available\": true\n" +
          "        }\n" +
          "      ],\n" +
          "      \"modifiers\": [\n" +
          "        {\n" +
          "          \"id\": \"28110\",\n" +
          "          \"title\": \"Mixers\",\n" +
          "          \"minSelect\": 0,\n" +
          "          \"maxSelect\": 4,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"70177/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"70382/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false,\n" +
          "              \"imageUrl\": \"https://s3.eu-west-1.amazonaws.com/media.content.example/tenants/5afaf0590863fa68704a2c7d/content/7c4f67ce-60ba-4dc4-a90f-d517ff69d560.png\"\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"72123/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            }\n" +
          "          ],\n" +
          "          \"bundle\": true\n" +
          "        },\n" +
          "        {\n" +
          "          \"id\": \"18200\",\n" +
          "          \"title\": \"** Coffee Condiments - Tea\",\n" +
          "          \"minSelect\": 1,\n" +
          "          \"maxSelect\": 1,\n" +
          "          \"selected\": [],\n" +
          "          \"sort\": 0,\n" +
          "          \"options\": [],\n" +
          "          \"products\": [\n" +
          "            {\n" +
          "              \"id\": \"3048/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            },\n" +
          "            {\n" +
          "              \"id\": \"3044/1\",\n" +
          "              \"sort\": 0,\n" +
          "              \"selected\": false\n" +
          "            }\n" +
          "          ]\n" +
          "        }\n" +
          "      ],\n" +
          "      \"complements\": [],\n" +
          "      \"groupId\": \"0\"\n" +
          "    }\n" +
          "  ],\n" +
          "  \"tenantId\": \"5d0b7fc440c9f91be725a382\",\n" +
          "  \"locationId\": \"5d3857926ba6690df2fd243e\",\n" +
          "  \"title\": \"5d3857926ba6690df2fd243e\",\n" +
          "  \"updated\": \"2021-06-29T11:22:13.571Z\",\n" +
          "  \"currency\": \"GBP\",\n" +
          "  \"version\": 1624965733,\n" +
          "  \"schema\": \"3.45.0\",\n" +
          "  \"bundles\": [],\n" +
          "  \"description\": \"Menu for 5d3857926ba6690df2fd243e\"\n" +
          "}\n";
}
