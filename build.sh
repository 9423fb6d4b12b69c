# Builds the app in target/ and runs its test
set -e
apt-get update && apt-get install -y aapt
npm ci
mvn -q dependency:copy-dependencies
cd target/dependency
c=../../node_modules/@capacitor/android/capacitor/src/main
s="-S $c/res" p=
for a in *.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    cp $d/classes.jar $d.jar
    [ -d $d/res ] && s="$s -S $d/res"
    p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
mkdir -p com/android/tools
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml $s -A ../../src/main/assets -A $c/assets -I android-all-*.jar -J . --custom-package com.getcapacitor.android --extra-packages ${p#:} -F app.apk
echo android_resource_apk=app.apk > com/android/tools/test_config.properties
javac -d . -cp "*" $(find ../../src . $c/java -name '*.java')
java -cp ".:*" org.junit.runner.JUnitCore com.melrilio.ecertification.MainActivityTest
